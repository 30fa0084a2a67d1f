package unnamed;

import android.content.DialogInterface;

/** Stands in for the PDF viewer's form-filling choice listener: keeps a multi-choice dialog's checked flags. */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checked;

    public MultiChoiceListener(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
    }
}
