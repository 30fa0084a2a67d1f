package unnamed;

import android.content.DialogInterface;

/** Stands in for the PDF viewer's form-filling choice listener: keeps a single-choice dialog's checked index. */
public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final SelectedIndex selected;

    public SingleChoiceListener(SelectedIndex selected) {
        this.selected = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selected.value = which;
    }
}
