package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Stands in for a PDF viewer form-filling lambda. Kind 1: once an editor is laid out, focuses it and shows the keyboard. */
public final class DeferredAction {
    public final byte kind;
    public final int fieldId;
    public final TextInputController controller;
    public final InputRequest request;

    public DeferredAction(byte kind, int fieldId, TextInputController controller, InputRequest request) {
        this.kind = kind;
        this.fieldId = fieldId;
        this.controller = controller;
        this.request = request;
    }

    public void run() {
        TextInputState state = (TextInputState) controller.pendingEditor;
        // The editor may have been dismissed before this ran.
        if (state == null || state.request != request) {
            return;
        }
        state.view.requestFocus();
        ((InputMethodManager) ((Context) controller.context).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(state.view, 0);
    }
}
