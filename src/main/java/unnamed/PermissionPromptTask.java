package unnamed;

/**
 * Asks the system for the request's permissions (request code 7312) on the next frame, unless the
 * request is no longer current or the activity was detached meanwhile.
 */
public final class PermissionPromptTask implements Runnable {
    public final FlexibleHolder helper;
    public final HostActivity activity;
    public final PermissionRequest request;

    public PermissionPromptTask(FlexibleHolder helper, HostActivity activity, PermissionRequest request) {
        this.helper = helper;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        if (helper.state != request || helper.listener != activity || request.requested) {
            return;
        }
        request.requested = true;
        activity.requestPermissions(request.permissions, 7312);
    }
}
