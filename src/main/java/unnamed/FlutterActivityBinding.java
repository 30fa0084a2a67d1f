package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The host activity's binding; it hands permission results to the listeners added to it.
 */
public final class FlutterActivityBinding implements ActivityBinding {
    public final HostActivity activity;
    public final Set<PermissionResultReceiver> permissionsResultListeners = new HashSet<>();

    public FlutterActivityBinding(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public HostActivity getActivity() {
        return this.activity;
    }

    @Override
    public void addOnRequestPermissionsResultListener(PermissionResultReceiver listener) {
        this.permissionsResultListeners.add(listener);
    }

    /** True when any listener handled the result; every listener is asked. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (PermissionResultReceiver listener : new ArrayList<>(this.permissionsResultListeners)) {
            handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }
}
