package unnamed;

import java.util.ArrayList;

/**
 * One queued permission request for a scene. Callers asking for the same scene join it through
 * callbacks; finish answers the first caller and every joined one, once.
 */
public final class PermissionRequest {
    public final String scene;
    // The grant-state supplier's value replaces the computed answer.
    public final boolean useSupplier;
    // With no rationale to show, a missing permission ends the request without a prompt.
    public final boolean checkRationale;
    public final MethodResult result;
    public final ArrayList<PendingResult> callbacks = new ArrayList<>();
    public String[] permissions;
    // Set once the system prompt has been asked for.
    public boolean requested;
    public boolean finished;

    public PermissionRequest(String scene, boolean useSupplier, boolean checkRationale, MethodResult result) {
        this.scene = scene;
        this.useSupplier = useSupplier;
        this.checkRationale = checkRationale;
        this.result = result;
    }

    /** answered tells whether the system prompt gave results; every caller gets granted. */
    public void finish(boolean granted, boolean answered) {
        if (finished) {
            return;
        }
        finished = true;
        result.success(granted);
        for (PendingResult callback : callbacks) {
            callback.result.success(granted);
        }
    }
}
