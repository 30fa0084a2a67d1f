package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** The explanation shown over the host activity while the system permission prompt asks. */
public final class PermissionDialogHelper {
    public final byte kind;
    public AlertDialog dialog;

    public PermissionDialogHelper(byte kind) {
        this.kind = kind;
    }

    /** Replaces any explanation already showing. */
    public void show(Activity activity, String title, String message) {
        dismiss();
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false).create();
        dialog.show();
    }

    public void dismiss() {
        AlertDialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
