/*
 * Keeps only list, choice and button fields, where AppCompat's AlertParams also has a title and a
 * message.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** Stands in for AppCompat's AlertController.AlertParams: what the builder collects for the dialog. */
public final class AlertParams {
    public final Context context;
    public CharSequence[] items;
    public boolean[] checkedItems;
    public int checkedItem = -1;
    public boolean multiChoice;
    public boolean singleChoice;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public DialogInterface.OnClickListener singleChoiceListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
