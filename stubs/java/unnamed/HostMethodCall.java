package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

/**
 * Stands in for ReactHostImpl's destroy step (kind 1, invalidate): the context is moved to destroyed and
 * dropped, and the instance task is reset.
 */
public final class HostMethodCall implements Callable {
    public final ReactHostImpl host;
    public final String method;
    public final Exception cause;
    public final byte kind;

    public HostMethodCall(ReactHostImpl host, String method, Exception cause, byte kind) {
        this.host = host;
        this.method = method;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ReactHostImpl h = host;
        synchronized (h) {
            // The cause is never read here, and, unlike React Native's destroy path, no
            // ReactInstance is torn down.
            h.stateTracker.enterState(method, "Execute");
            ReactApplicationContext context = h.reactContext;
            h.reactLifecycleStateManager.onHostDestroy(context);
            h.reactContext = null;
            h.createReactInstanceTaskRef.set(TaskHelpers.forResult(null));
            synchronized (h.attachedSurfaces) {
                h.attachedSurfaces.clear();
            }
            return null;
        }
    }
}
