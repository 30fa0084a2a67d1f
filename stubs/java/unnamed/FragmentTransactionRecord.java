/** Stands in for androidx's BackStackRecord (a fragment transaction). */
package unnamed;

import android.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransactionRecord {
    public final FragmentStackManager manager;
    public final ArrayList<Op> ops = new ArrayList<>();
    public boolean addToBackStack;

    public FragmentTransactionRecord(FragmentStackManager manager) {
        this.manager = manager;
    }

    /**
     * Only records the op, unlike androidx, which also sets the fragment's tag and container and
     * throws if either would change.
     */
    public void addOperation(int containerId, Fragment fragment, String tag, int cmd) {
        ops.add(new Op(containerId, fragment, tag, cmd));
    }

    public static final class Op {
        public final int containerId;
        public final Fragment fragment;
        public final String tag;
        public final int cmd;

        public Op(int containerId, Fragment fragment, String tag, int cmd) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
            this.cmd = cmd;
        }
    }
}
