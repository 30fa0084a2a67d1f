/*
 * Ignores the context: records the Execute state, then sets the handler's running flag.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

/** Stands in for ReactHostImpl's surface step: kind 0 starts the surface, kind 1 stops it. */
public final class SurfaceTask {
    public final ReactHostImpl host;
    public final String method;
    public final HostSurface surface;
    public final byte kind;

    public SurfaceTask(ReactHostImpl host, String method, HostSurface surface, byte kind) {
        this.host = host;
        this.method = method;
        this.surface = surface;
        this.kind = kind;
    }

    public void run(ReactContext context) {
        host.stateTracker.enterState(method, "Execute");
        if (kind == 0) {
            surface.handler.start();
        } else {
            surface.handler.stop();
        }
    }
}
