package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/** Stands in for a PDF viewer form-filling lambda: tells autofill a text field's new value as the user types. */
public final class SubmitAction {
    public final TextInputController controller;
    public final int fieldId;
    public final InputRequest request;

    public SubmitAction(TextInputController controller, int fieldId, InputRequest request) {
        this.controller = controller;
        this.fieldId = fieldId;
        this.request = request;
    }

    public void onTextChanged(String text) {
        TextInputPlugin plugin = (TextInputPlugin) controller.eventStore;
        if (plugin == null) {
            return;
        }
        AutofillHolder holder = (AutofillHolder) plugin.holder;
        AutofillManager manager = (AutofillManager) holder.autofillState.getValue();
        if (manager != null) {
            // the same virtual id as dismissTextInput: field id high, widget index low
            manager.notifyValueChanged(holder.view, (request.argument & 0xFFFF) | (fieldId << 16), AutofillValue.forText(text));
        }
    }
}
