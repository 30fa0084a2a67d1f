package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** Stands in for AppCompat's AlertDialog; a list click reaches the params' choice listeners. */
public final class AppAlertDialog extends AlertDialog implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public ListView list;

    public AppAlertDialog(Context context, int themeResId, AlertParams params) {
        super(context, themeResId);
        this.params = params;
    }

    // A full resource id is used as it is; otherwise the theme's alertDialogTheme.
    public static int resolveTheme(Context context, int themeResId) {
        // AppCompat resolves its own alertDialogTheme attribute, not the platform one; 0x7f0e0001
        // passes through, and 0 resolves.
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This stub never dismisses, unlike AppCompat after a click on a plain list.
        if (params.multiChoice) {
            boolean checked = list.isItemChecked(position);
            if (params.checkedItems != null) {
                params.checkedItems[position] = checked;
            }
            if (params.multiChoiceListener != null) {
                params.multiChoiceListener.onClick(this, position, checked);
            }
        } else if (params.singleChoiceListener != null) {
            params.singleChoiceListener.onClick(this, position);
        }
    }
}
