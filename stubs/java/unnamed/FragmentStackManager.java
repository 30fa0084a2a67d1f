/** Stands in for androidx's FragmentManager, over the platform's one. */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;

public final class FragmentStackManager {
    public final Activity activity;

    public FragmentStackManager(Activity activity) {
        this.activity = activity;
    }

    /** Runs the record's operations now; op 1 adds, op 2 replaces what the container holds. */
    public void executeSingle(FragmentTransactionRecord record, boolean allowStateLoss) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        for (FragmentTransactionRecord.Op op : record.ops) {
            if (op.cmd == 1) {
                transaction.add(op.containerId, op.fragment, op.tag);
            } else if (op.cmd == 2) {
                transaction.replace(op.containerId, op.fragment, op.tag);
            } else {
                throw new UnsupportedOperationException("op " + op.cmd);
            }
        }
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }
}
