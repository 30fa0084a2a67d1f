package unnamed;

import android.content.DialogInterface;

/** Keeps a single-choice dialog's checked index. */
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
