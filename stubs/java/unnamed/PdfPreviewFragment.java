/** Stands in for androidx.pdf's PdfViewerFragment: no renderer; it shows what it opened. */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.TextView;

import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

public final class PdfPreviewFragment extends Fragment {
    public final DocumentController documentController = new DocumentController(this);
    public TextView status;
    // The form-field handler and the document that takes its edits.
    public final TextInputController formHandler = new TextInputController();
    public final FormDocument formDocument = new FormDocument();

    public DocumentController getDocumentController() {
        return this.documentController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.status = new TextView(getActivity());
        attachFormHandler(container);
        showState();
        return this.status;
    }

    /** Gives the form handler its scope, context, settings and autofill, and shows its editors in container. */
    public void attachFormHandler(ViewGroup container) {
        TextInputController handler = this.formHandler;
        handler.activity = Scopes.create(Dispatchers.getUnconfined());
        handler.context = getActivity();
        TextInputCallback callback = new TextInputCallback();
        callback.container = container;
        handler.callback = callback;
        TextInputProfile profile = new TextInputProfile();
        profile.hostContext = getActivity();
        // the editor's 1dp border (form_edit_text_background)
        profile.padding = Math.round(getResources().getDisplayMetrics().density);
        handler.profileConfig = profile;
        TextInputPlugin autofill = new TextInputPlugin();
        autofill.holder = new AutofillHolder(container, LazyKt.lazy(() -> getActivity().getSystemService(AutofillManager.class)));
        handler.eventStore = autofill;
        handler.inputTimebase = this.formDocument;
    }

    /** The opened URI, or the error that loading it gave. */
    public void showState() {
        if (this.status != null) {
            DocumentController controller = this.documentController;
            this.status.setText(controller.error != null ? controller.error : controller.uri != null ? controller.uri.toString() : "");
        }
    }
}
