/*
 * Embeds a React Native surface as a platform view inside a host activity, exchanging calls over a
 * per-view method channel. The constructor loads native libraries once per process, picks a JS
 * bundle, builds the React host, and attaches a surface carrying initial props. It then schedules
 * the surface's start on the host's background executor. Activity callbacks for the owning
 * activity flip resumed, and updateLifecycleState resumes or pauses the host only when the
 * combined state changes. dispose runs once: it detaches and stops the surface, unregisters
 * callbacks, and invalidates the host.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;
import com.elririx.android.shopping.R;
import com.elririx.reactnative.HostActionsPackage;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ReactNativeHomeView implements EmbeddedView, Application.ActivityLifecycleCallbacks {
   /**
    * Guards the once-per-process native library load; sLibraryLoaded is read and written only
    * inside it.
    */
   public static final SyncToken sLoadLock = new SyncToken((byte)14);
   public static boolean sLibraryLoaded;
   public final Activity activity;
   public final MessageChannel eventDispatcher;
   public final Handler mainHandler;
   public final HostSurface surface;
   public final ReactHostImpl reactHost;
   /**
    * resumed follows this activity's pause and resume callbacks, and started is set true in the
    * constructor and never changed here. hostResumed records the state last pushed to the host.
    * disposed makes dispose run once and turns lifecycle updates into no-ops.
    */
   public boolean resumed;
   public boolean started;
   public boolean hostResumed;
   public boolean disposed;

   public ReactNativeHomeView(HostActivity hostActivity, int viewId, Map params, BinaryMessenger messenger) {
      try {
         this.activity = hostActivity;
         // Each view gets its own channel name, built from viewId and the fixed prefix, so several
         // views do not share a handler.
         this.eventDispatcher = new MessageChannel(messenger, ProtoEncoder.concat(viewId, "zg.react_native/home/"));
         this.mainHandler = new Handler(Looper.getMainLooper());
         // started and resumed both begin true, so the first updateLifecycleState call resumes the
         // host immediately.
         this.started = true;
         this.resumed = true;
         SyncToken loadLock = sLoadLock;
         Application application = hostActivity.getApplication();
         // Native libraries are loaded once per process
         synchronized (loadLock) {
            // The flag is checked and set under sLoadLock, so concurrent constructors set the
            // SoLoader mapping, initialize SoLoader, run native setup and load the host library
            // only once. The mapping itself is assigned under SoLoader's class lock.
            if (!sLibraryLoaded) {
               OpenSourceMergedSoMapping soMapping = OpenSourceMergedSoMapping.INSTANCE;
               synchronized (SoLoader.class) {
                  SoLoader.externalSoMapping = soMapping;
               }
               SoLoader.init(application, 0);
               NativeSetup.run();
               System.loadLibrary("zg_rn_host");
               sLibraryLoaded = true;
            }
         }

         HostActionsPackage hostActions = new HostActionsPackage(this);
         Object bundlePathValue;
         // params may be null, and then every lookup falls back to its default. A value of the
         // wrong type is treated as absent in the same way.
         if (params != null) {
            bundlePathValue = params.get("bundlePath");
         } else {
            bundlePathValue = null;
         }

         String bundlePath;
         if (bundlePathValue instanceof String) {
            bundlePath = (String)bundlePathValue;
         } else {
            bundlePath = null;
         }

         JSBundleLoader loader;
         if (bundlePath != null) {
            // The path is canonicalized first, resolving links and relative segments, and it must
            // name an existing regular file.
            File bundleFile = new File(bundlePath).getCanonicalFile();
            if (!bundleFile.isFile()) {
               ErrorReporter.failState("Invalid RN update file");
               throw null;
            }

            String path = bundleFile.getPath();
            // Only bundles inside the app's private files directory are accepted
            if (!StringHelpers.startsWith(path, hostActivity.getFilesDir().getCanonicalPath() + File.separator, false)) {
               ErrorReporter.failState("Invalid RN update file");
               throw null;
            }

            loader = JSBundleLoader.Companion.createFileLoader(bundleFile.getPath());
         } else {
            // Without a bundle path, the asset bundle index.android.bundle shipped in the app is
            // loaded.
            loader = JSBundleLoader.Companion.createAssetLoader(hostActivity.getApplicationContext(), "assets://index.android.bundle", true);
         }

         // The default package and the host-actions package, which receives this view, are the
         // native packages handed to the host.
         List packages = ReplyLists.wrapAll(new NativePackage[]{new DefaultPackage(), hostActions});
         HostCallback hostCallback = new HostCallback((byte)5);
         DefaultReactHostDelegate delegate = new DefaultReactHostDelegate(loader, packages, new HomeViewHook(this, (byte)0), hostCallback);
         ComponentFactory factory = new ComponentFactory();
         DefaultComponentsRegistry.register(factory);
         this.reactHost = new ReactHostImpl(Objects.requireNonNull(hostActivity.getApplicationContext()), delegate, factory);
         // Surface views use an AppCompat light no-action-bar theme layered over the activity.
         ContextThemeWrapper themedContext = new ContextThemeWrapper(hostActivity, R.style.Theme_AppCompat_Light_NoActionBar);
         Bundle initialProps = new Bundle();
         initialProps.putInt("flutterViewId", viewId);
         Object pageValue;
         if (params != null) {
            pageValue = params.get("page");
         } else {
            pageValue = null;
         }

         String page;
         if (pageValue instanceof String) {
            page = (String)pageValue;
         } else {
            page = null;
         }

         // Defaults: page "home", pageParamsJson "{}", and embedded true; flutterViewId is always
         // set from viewId.
         initialProps.putString("page", page == null ? "home" : page);
         Object pageParamsValue;
         if (params != null) {
            pageParamsValue = params.get("pageParamsJson");
         } else {
            pageParamsValue = null;
         }

         String pageParams;
         if (pageParamsValue instanceof String) {
            pageParams = (String)pageParamsValue;
         } else {
            pageParams = null;
         }

         initialProps.putString("pageParamsJson", pageParams == null ? "{}" : pageParams);
         Object embeddedValue;
         if (params != null) {
            embeddedValue = params.get("embedded");
         } else {
            embeddedValue = null;
         }

         Boolean embedded;
         if (embeddedValue instanceof Boolean) {
            embedded = (Boolean)embeddedValue;
         } else {
            embedded = null;
         }

         initialProps.putBoolean("embedded", embedded != null ? embedded.booleanValue() : true);
         HostSurface newSurface = new HostSurface(themedContext, "ZgHome", initialProps);
         HostSurfaceView surfaceView = new HostSurfaceView(themedContext, newSurface);
         surfaceView.setShouldLogContentAppeared(true);
         AtomicReference viewRef = newSurface.viewRef;
         // Attaches the view with a compare-and-set loop. On success it records the view's
         // context. If another view already holds the slot, it warns and stops. It retries only
         // when the swap fails while the slot still reads null.
         while (true) {
            if (viewRef.compareAndSet(null, surfaceView)) {
               Context context = surfaceView.getContext();
               newSurface.context = context;
               break;
            }

            if (viewRef.get() != null) {
               Warnings.warn("Trying to call ReactSurface.attachView(), but the view is already attached.");
               break;
            }
         }

         AtomicReference hostRef = newSurface.hostRef;
         // The same pattern binds this view's host to the surface, warning if a host is already
         // bound.
         while (!hostRef.compareAndSet(null, this.reactHost)) {
            if (hostRef.get() != null) {
               Warnings.warn("This surface is already attached to a host!");
               break;
            }
         }

         this.surface = newSurface;
         // The channel handler and lifecycle callbacks are registered only after the surface and
         // host exist; dispose removes both.
         this.eventDispatcher.setMethodCallHandler(new HomeChannelHandler((byte)2, viewId, this));
         hostActivity.getApplication().registerActivityLifecycleCallbacks(this);
         // Applies the initial resumed state before the surface start is scheduled.
         this.updateLifecycleState();
         // Start mirrors stop in dispose. It records state entries and adds the surface to the
         // host's attached set under that set's lock. It then runs a host call on the background
         // executor, followed by the start task. For example, surface id 3 gives the name
         // "startSurface(surfaceId = 3)".
         if (this.surface.viewRef.get() == null) {
            TaskHelpers.failed(new IllegalStateException("Trying to call ReactSurface.start(), but view is not created."));
         } else {
            ReactHostImpl host = this.surface.host();
            if (host == null) {
               TaskHelpers.failed(new IllegalStateException("Trying to call ReactSurface.start(), but no ReactHost is attached."));
            } else {
               String methodName = ProtoEncoder.formatInt(this.surface.handler.surfaceId(), "startSurface(surfaceId = ", ")");
               host.stateTracker.enterState(methodName, "Schedule");
               host.stateTracker.enterState("attachSurface(surfaceId = " + this.surface.handler.surfaceId() + ")", null);
               synchronized (host.attachedSurfaces) {
                  host.attachedSurfaces.add(this.surface);
               }

               ExecutorService executor = host.bgExecutor;
               SurfaceTask startTask = new SurfaceTask(host, methodName, this.surface, (byte)0);
               TaskHelpers.call(new HostCallable(host, (byte)1), executor).then(new SurfaceContinuation(host, methodName, startTask, (byte)0), executor);
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as an IOException from canonicalizing paths, surface unchanged
         // through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The host target is resumed only when both resumed and started are true, and paused otherwise.
    * Nothing happens after dispose or when the target equals hostResumed, so repeated callbacks
    * with no change are ignored.
    */
   public final void updateLifecycleState() {
      if (!this.disposed) {
         boolean isCurrent = false;
         boolean shouldResume;
         if (this.resumed && this.started) {
            shouldResume = true;
         } else {
            shouldResume = false;
         }

         if (shouldResume != this.hostResumed) {
            this.hostResumed = shouldResume;
            Activity hostActivity = this.activity;
            ReactHostImpl host = this.reactHost;
            if (shouldResume) {
               // Resuming makes this activity the host's current one and hands its window to the
               // frame-timings observer. The React context is resumed only if the lifecycle state
               // is not already RESUMED. The state becomes RESUMED even when no context exists
               // yet.
               host.stateTracker.enterState("onHostResume(activity)", null);
               host.setCurrentActivity(hostActivity);
               FrameTimingsObserver observer = host.frameTimingsObserver;
               if (observer != null) {
                  observer.setCurrentWindow(hostActivity.getWindow());
               }

               LifecycleStateManager stateManager = host.reactLifecycleStateManager;
               ReactContext context = host.getCurrentReactContext();
               LifecycleState state = stateManager.state;
               LifecycleState resumedState = LifecycleState.RESUMED;
               if (state != resumedState) {
                  if (context != null) {
                     stateManager.tracker.enterState("ReactContext.onHostResume()", null);
                     context.onHostResume(hostActivity);
                  }

                  stateManager.state = resumedState;
               }
            } else {
               host.stateTracker.enterState("onHostPause(activity)", null);
               // Pausing an activity other than the host's current one is either logged as a
               // warning or checked as an assertion, depending on a feature flag.
               Activity currentActivity = host.getCurrentActivity();
               if (currentActivity != null) {
                  if (hostActivity == currentActivity) {
                     isCurrent = true;
                  }

                  if (!isCurrent) {
                     String message = StringJoin.concat("Pausing an activity that is not the current activity, this is incorrect! Current activity: ", currentActivity.getClass().getSimpleName(), " Paused activity: ", hostActivity.getClass().getSimpleName());
                     if (FeatureFlags.current.skipActivityIdentityAssertionOnHostPause()) {
                        LogHelper.warnFor("ReactHost", "onHostPause(activity)", message);
                     } else {
                        Checks.check(isCurrent, message);
                     }
                  }
               }

               LifecycleStateManager stateManager = host.reactLifecycleStateManager;
               ReactContext context = host.getCurrentReactContext();
               StateTracker tracker = stateManager.tracker;
               if (context != null) {
                  LifecycleState state = stateManager.state;
                  // A context still in BEFORE_CREATE is resumed and then paused, a RESUMED one is
                  // only paused, and other states get no callback. The state ends at BEFORE_RESUME
                  // in every case, even without a context.
                  switch (state) {
                     case BEFORE_CREATE:
                        tracker.enterState("ReactContext.onHostResume()", null);
                        context.onHostResume(currentActivity);
                        tracker.enterState("ReactContext.onHostPause()", null);
                        context.onHostPause();
                        break;
                     case RESUMED:
                        tracker.enterState("ReactContext.onHostPause()", null);
                        context.onHostPause();
                        break;
                     default:
                        break;
                  }
               }

               stateManager.state = LifecycleState.BEFORE_RESUME;
            }
         }
      }
   }

   @Override
   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         // The channel handler and lifecycle callbacks are removed first, so no new call or
         // activity callback reaches this view during teardown.
         this.eventDispatcher.setMethodCallHandler(null);
         this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
         HostSurface currentSurface = this.surface;
         // Stop mirrors start. It removes the surface from the host's attached set under that
         // set's lock, then chains the stop task after the host's create-instance task on the
         // background executor.
         ReactHostImpl host = currentSurface.host();
         if (host == null) {
            TaskHelpers.failed(new IllegalStateException("Trying to call ReactSurface.stop(), but no ReactHost is attached."));
         } else {
            String methodName = ProtoEncoder.formatInt(currentSurface.handler.surfaceId(), "stopSurface(surfaceId = ", ")");
            host.stateTracker.enterState(methodName, "Schedule");
            host.stateTracker.enterState("detachSurface(surfaceId = " + currentSurface.handler.surfaceId() + ")", null);
            synchronized (host.attachedSurfaces) {
               host.attachedSurfaces.remove(currentSurface);
            }

            ExecutorService executor = host.bgExecutor;
            SurfaceTask stopTask = new SurfaceTask(host, methodName, currentSurface, (byte)1);
            ((BackgroundTask)host.createReactInstanceTaskRef.get()).then(new SurfaceContinuation(host, methodName, stopTask, (byte)1), executor).whenDone(new TaskCallback((byte)1), TaskExecutors.EXECUTOR);
         }

         // After the stop is scheduled, a UI-thread task is posted for the surface and the
         // surface's host link is cleared. The host is then flagged as invalidated, and its
         // invalidate call is run on its background executor.
         UiThreadUtil.runOnUiThread(new UiTask(this.surface, (byte)18));
         this.surface.hostRef.set(null);
         ReactHostImpl reactHostImpl = this.reactHost;
         LogHelper.debug("ReactHost", "ReactHostImpl.invalidate()");
         reactHostImpl.hostInvalidated = true;
         TaskHelpers.call(new HostMethodCall(reactHostImpl, "ReactHostImpl.invalidate()", null, (byte)1), reactHostImpl.bgExecutor);
      }
   }

   @Override
   public final View getView() {
      // Reports a state failure when the surface has no view attached.
      HostSurfaceView view = this.surface.view();
      if (view != null) {
         return view;
      }

      ErrorReporter.failState("Required value was null.");
      return null;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Only the owning activity is handled, and the host is destroyed only while that activity is
      // still its current one. Then the current activity and the observer's window are cleared.
      if (activity == this.activity) {
         ReactHostImpl host = this.reactHost;
         host.stateTracker.enterState("onHostDestroy(activity)", null);
         if (host.getCurrentActivity() == this.activity) {
            LifecycleStateManager stateManager = host.reactLifecycleStateManager;
            ReactContext context = host.getCurrentReactContext();
            stateManager.onHostDestroy(context);
            host.setCurrentActivity(null);
            FrameTimingsObserver observer = host.frameTimingsObserver;
            if (observer != null) {
               observer.setCurrentWindow(null);
            }
         }
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
      // Pause and resume only flip resumed; updateLifecycleState decides whether the host state
      // actually changes.
      if (activity == this.activity) {
         this.resumed = false;
         this.updateLifecycleState();
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      if (activity == this.activity) {
         this.resumed = true;
         this.updateLifecycleState();
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   /**
    * Start and stop are ignored, so started keeps its initial true value and only pause and resume
    * drive the host.
    */
   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
