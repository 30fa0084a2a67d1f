/** Stands in for androidx.pdf's PdfViewerFragment: no renderer; it shows what it opened. */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PdfPreviewFragment extends Fragment {
    public final DocumentController documentController = new DocumentController(this);
    public TextView status;

    public DocumentController getDocumentController() {
        return this.documentController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.status = new TextView(getActivity());
        showState();
        return this.status;
    }

    /** The opened URI, or the error that loading it gave. */
    public void showState() {
        if (this.status != null) {
            DocumentController controller = this.documentController;
            this.status.setText(controller.error != null ? controller.error : controller.uri != null ? controller.uri.toString() : "");
        }
    }
}
