/** Stands in for androidx.pdf's document loader: it checks that the URI holds a PDF. */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class DocumentController {
    public final PdfPreviewFragment fragment;
    public Uri uri;
    public String error;

    public DocumentController(PdfPreviewFragment fragment) {
        this.fragment = fragment;
    }

    /** Loads uri; an unreadable file or one without the "%PDF-" header is reported as an error. */
    public void open(Uri uri, String password) {
        this.uri = uri;
        this.error = null;
        Activity activity = fragment.getActivity();
        byte[] header = new byte[5];
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            int n = in == null ? -1 : in.readNBytes(header, 0, 5);
            if (n != 5 || !"%PDF-".equals(new String(header, StandardCharsets.US_ASCII))) {
                this.error = "Not a PDF document";
            }
        } catch (Exception e) {
            this.error = "Unable to open document";
        }
        try {
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
            // Robolectric on Java 17 cannot close a content URI's descriptor; the header was read.
        }
        fragment.showState();
    }
}
