package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.fabric.ComponentFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.LifecycleStateManager;
import unnamed.StateTracker;
import unnamed.TaskHelpers;

/**
 * Stands in for React Native's ReactHostImpl.
 * It keeps the host's lifecycle state and current activity, runs its tasks inline, and creates the
 * React context (unnamed.HostCallable) the first time a surface starts, and lets the start call a
 * native module's method as JavaScript does.
 */
public final class ReactHostImpl {
    public final Context context;
    public final DefaultReactHostDelegate delegate;
    public final ComponentFactory componentFactory;
    /** The state tracker: every host step is entered here. */
    public final StateTracker stateTracker = new StateTracker();
    /** The attached surfaces; also the lock for attaching and detaching. */
    public final Set attachedSurfaces = new HashSet();
    /** The host's background executor; the stand-in runs each task on the calling thread. */
    public final ExecutorService bgExecutor = new InlineExecutor();
    /** The React instance task: a BackgroundTask whose result is the React context, or null. */
    public final AtomicReference createReactInstanceTaskRef = new AtomicReference(TaskHelpers.forResult(null));
    public final LifecycleStateManager reactLifecycleStateManager = new LifecycleStateManager(stateTracker);
    public FrameTimingsObserver frameTimingsObserver;
    /** Set when the host is being invalidated. */
    public volatile boolean hostInvalidated;
    public ReactApplicationContext reactContext;
    public Activity activity;

    public ReactHostImpl(Context context, DefaultReactHostDelegate delegate, ComponentFactory componentFactory) {
        this.context = context;
        this.delegate = delegate;
        this.componentFactory = componentFactory;
    }

    /** The current activity. */
    public Activity getCurrentActivity() {
        return activity;
    }

    /** The current React context, or null before the first start. */
    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    /** Sets the current activity. */
    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calls a native module's method as JavaScript does: the arguments in order (numbers to the
     * parameter's type, objects as ReadableMap), the promise for a Promise parameter. An exception the
     * method throws goes to the delegate's exception handler.
     */
    public void callFromJs(String moduleName, String methodName, List<Object> args, Promise promise) throws Exception {
        Object module = reactContext == null ? null : reactContext.modules.get(moduleName);
        for (Method method : module == null ? new Method[0] : module.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || !method.isAnnotationPresent(ReactMethod.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            int expected = types.length - (types.length > 0 && types[types.length - 1] == Promise.class ? 1 : 0);
            if (args.size() != expected) {
                throw new IllegalArgumentException(moduleName + "." + methodName + " got " + args.size() + " arguments, expected " + expected);
            }
            Object[] values = new Object[types.length];
            for (int k = 0; k < types.length; k++) {
                Object arg = k < expected ? args.get(k) : null;
                values[k] = k == expected ? promise : types[k] == int.class ? (Object) ((Number) arg).intValue()
                        : types[k] == double.class ? (Object) ((Number) arg).doubleValue()
                        : types[k] == ReadableMap.class ? (ReadableMap) () -> new HashMap<>((Map) arg) : arg;
            }
            method.setAccessible(true);
            try {
                method.invoke(module, values);
            } catch (InvocationTargetException e) {
                delegate.exceptionHandler.invoke(e.getCause());
            }
            return;
        }
        throw new IllegalArgumentException("No method " + moduleName + "." + methodName);
    }

    /** Runs each task on the calling thread. */
    static final class InlineExecutor extends AbstractExecutorService {
        volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
