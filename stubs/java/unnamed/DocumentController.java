/** Stands in for androidx.pdf's document loader: it loads the URI's PDF with PDFBox. */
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

    /** Loads uri with PDFBox; an unreadable file or one without the "%PDF-" header is reported as an error. */
    public void open(Uri uri, String password) {
        this.uri = uri;
        this.error = null;
        Activity activity = fragment.getActivity();
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            if (bytes.length < 5 || !"%PDF-".equals(new String(bytes, 0, 5, StandardCharsets.US_ASCII))) {
                this.error = "Not a PDF document";
            } else {
                fragment.formDocument.load(bytes, password);
                // The search state is shown as it changes.
                SearchRepository repository = new SearchRepository(new MutableState(null));
                repository.stateFlow.collector = fragment::showMatch;
                fragment.viewModel.searchModel.searchRepository = repository;
            }
        } catch (Exception e) {
            this.error = "Unable to open document";
        }
        try {
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
            // Robolectric on Java 17 cannot close a content URI's descriptor; the file was read.
        }
        fragment.showState();
    }
}
