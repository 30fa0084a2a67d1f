package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

/** Stands in for a PDF viewer form-filling listener: confirms a multi-choice list box as one edit. */
public final class MultiChoiceConfirmListener implements DialogInterface.OnClickListener {
    public final TextInputController controller;
    public final int page;
    public final InputRequest request;
    public final boolean[] checked;

    public MultiChoiceConfirmListener(TextInputController controller, int page, InputRequest request, boolean[] checked) {
        this.controller = controller;
        this.page = page;
        this.request = request;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                indices.add(i);
            }
        }
        int[] selected = new int[indices.size()];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = indices.get(i);
        }
        ActionJob.send(controller, new ActionRequest(page, request.argument, ActionRequest.SET_INDICES, null, selected, null, 32));
    }
}
