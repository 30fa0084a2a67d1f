package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

/**
 * Stands in for ReactHostImpl's instance continuation: runs the surface task on the React context the
 * task holds. Kind 0 follows the get-or-create step (returns null); kind 1 uses the existing context and
 * returns whether it ran.
 */
public final class SurfaceContinuation {
    public final ReactHostImpl host;
    public final String method;
    public final SurfaceTask task;
    public final byte kind;

    public SurfaceContinuation(ReactHostImpl host, String method, SurfaceTask task, byte kind) {
        this.host = host;
        this.method = method;
        this.task = task;
        this.kind = kind;
    }

    public Object then(BackgroundTask previous) throws Exception {
        if (previous.error != null) {
            throw previous.error;
        }
        ReactContext context = (ReactContext) previous.result;
        if (context == null) {
            LogHelper.warnFor("ReactHost", method, "Execute: reactInstance is null. Dropping work.");
            return kind == 0 ? null : Boolean.FALSE;
        }
        task.run(context);
        return kind == 0 ? null : Boolean.TRUE;
    }
}
