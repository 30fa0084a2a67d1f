package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** Stands in for a PDF viewer form-filling listener. Kind 0: Done sends the editor's text as an edit and closes it. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final byte kind;
    public final TextInputController controller;
    public final TextInputState state;

    public EditorActionHandler(TextInputController controller, TextInputState state, byte kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            return false;
        }
        String text = state.view.getText().toString();
        ActionJob.send(controller, new ActionRequest(state.fieldId, state.request.argument, ActionRequest.SET_TEXT, null, null, text, 16));
        controller.dismissTextInput(state);
        return true;
    }
}
