package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

/**
 * Stands in for ReactHostImpl's get-or-create step (kind 1): the first call creates the React context,
 * asks each package for its native modules, and resumes the context when the host is resumed.
 */
public final class HostCallable implements Callable {
    public final ReactHostImpl host;
    public final byte kind;

    public HostCallable(ReactHostImpl host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ReactHostImpl h = host;
        synchronized (h) {
            if (h.reactContext == null) {
                h.stateTracker.enterState("getOrCreateReactInstance()", "Start");
                ReactApplicationContext context = new ReactApplicationContext(h.context);
                for (Object p : h.delegate.reactPackages) {
                    for (Object m : ((NativePackage) p).createNativeModules(context)) {
                        ReactContextBaseJavaModule module = (ReactContextBaseJavaModule) m;
                        context.modules.put(module.getName(), module);
                    }
                }
                h.reactContext = context;
                // Only the context is built here; React Native's host also creates the
                // ReactInstance and loads the JavaScript bundle before completing this task.
                h.createReactInstanceTaskRef.set(TaskHelpers.forResult(context));
                if (h.reactLifecycleStateManager.state == LifecycleState.RESUMED) {
                    h.reactLifecycleStateManager.tracker.enterState("ReactContext.onHostResume()", null);
                    context.onHostResume(h.getCurrentActivity());
                }
            }
            return h.reactContext;
        }
    }
}
