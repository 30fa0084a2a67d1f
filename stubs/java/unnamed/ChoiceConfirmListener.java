package unnamed;

import android.content.DialogInterface;

/**
 * Stands in for a PDF viewer form-filling button listener.
 * Confirms a single-choice dialog. With the custom option shown first, index 0 opens the text
 * editor and the others move back by one; nothing checked (-1) sends nothing.
 */
public final class ChoiceConfirmListener implements DialogInterface.OnClickListener {
    public final boolean customOption;
    public final SelectedIndex selected;
    public final TextInputController controller;
    public final int page;
    public final InputRequest request;

    public ChoiceConfirmListener(boolean customOption, SelectedIndex selected, TextInputController controller, int page, InputRequest request) {
        this.customOption = customOption;
        this.selected = selected;
        this.controller = controller;
        this.page = page;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = selected.value;
        if (customOption) {
            if (index == 0) {
                controller.showTextInput(page, request, null);
                return;
            }
            index--;
        }
        if (index < 0) {
            return;
        }
        ActionJob.send(controller, new ActionRequest(page, request.argument, ActionRequest.SET_INDICES, null, new int[]{index}, null, 32));
    }
}
