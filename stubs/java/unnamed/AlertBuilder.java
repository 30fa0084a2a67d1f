package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Stands in for AppCompat's AlertDialog.Builder: items, choice modes and buttons. */
public class AlertBuilder {
    public final AlertParams params;
    public final int themeResId;

    public AlertBuilder(Context context, int themeResId) {
        this.themeResId = AppAlertDialog.resolveTheme(context, themeResId);
        this.params = new AlertParams(new ContextThemeWrapper(context, this.themeResId));
    }

    public AppAlertDialog create() {
        AlertParams p = params;
        AppAlertDialog dialog = new AppAlertDialog(p.context, themeResId, p);
        if (p.items != null) {
            // The list is a plain ListView on the framework's simple_list_item layouts, unlike
            // AppCompat, which takes its list and item layouts from the dialog theme.
            ListView list = new ListView(p.context);
            int layout = p.multiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : p.singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            list.setAdapter(new ArrayAdapter<>(p.context, layout, p.items));
            if (p.multiChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                for (int i = 0; p.checkedItems != null && i < p.checkedItems.length; i++) {
                    list.setItemChecked(i, p.checkedItems[i]);
                }
            } else if (p.singleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (p.checkedItem >= 0) {
                    list.setItemChecked(p.checkedItem, true);
                }
            }
            list.setOnItemClickListener(dialog);
            dialog.list = list;
            dialog.setView(list);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        return dialog;
    }

    public AlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    // The positive button with a text given as it is.
    public AlertBuilder setTextButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }
}
