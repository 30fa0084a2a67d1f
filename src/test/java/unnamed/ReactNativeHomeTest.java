/*
 * Robolectric tests of an embedded React Native home view hosted in MainActivity's Flutter engine,
 * driven as Dart would drive it. Method calls are encoded with StandardMethodCodec, dispatched
 * through the engine messenger, and their replies decoded into a Promise that records text into
 * got. The tests check the view's props and bundle source, calls in both directions between the
 * JavaScript host and the per-view Dart channel, lifecycle tracking of the activity, and single
 * disposal. They also cover a swipe refresh layout, scroll and animation helpers, native library
 * loading, and Fresco-style consumer callbacks. got is per instance, and call pops its own reply
 * back out of it.
 */
package unnamed;

import static com.facebook.react.common.LifecycleState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.util.Pair;
import android.view.*;
import android.widget.FrameLayout;

import com.elririx.zgapp.MainActivity;
import com.facebook.react.bridge.*;
import com.facebook.soloader.SoLoader;
import com.facebook.yoga.YogaNative;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public final class ReactNativeHomeTest {
    static final StandardMethodCodec CODEC = StandardMethodCodec.INSTANCE;
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up activity and
     * engine.
     */
    final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = app.get();
    final List<Object> got = new ArrayList<>();
    /**
     * Resolve and reject are recorded as text in one list, so replies from both directions can be
     * checked in the order they arrived.
     */
    final Promise promise = new Promise() {
        public void resolve(Object value) { got.add("resolved " + value); }
        public void reject(String code, String message) { got.add("rejected " + code + " " + message); }
    };

    /** A call as Dart sends it; the reply as a promise gets it. */
    Object call(String channel, String method, Object args) {
        // A null reply means no handler answered, and is recorded as "notImplemented". Otherwise
        // the envelope is decoded into the promise. This relies on the reply arriving before
        // dispatchFromDart returns, adding exactly one entry that the next line removes.
        activity.engine.messenger.dispatchFromDart(channel, CODEC.encodeMethodCall(new MethodCallData(method, args)),
                reply -> { if (reply == null) got.add("notImplemented"); else CODEC.decodeEnvelope(reply, new PromiseReply(promise)); });
        return got.remove(got.size() - 1);
    }

    /** Dart's AndroidView, its params encoded with the standard codec; the reply goes to got. */
    ReactNativeHomeView create(int id, Map<String, Object> params) {
        // The creation arguments carry params as raw bytes, so the encoded buffer is copied out
        // from its current position into an array of exactly remaining() bytes.
        var encoded = DartMessenger.readable(DefaultMessageCodec.INSTANCE.encodeMessage(params));
        byte[] bytes = new byte[encoded.remaining()];
        encoded.get(bytes);
        // The creation reply stays in got so that rejected creations can be checked later. The
        // returned view is null when creation was refused.
        got.add(call("flutter/platform_views", "create", Map.of("id", id, "viewType", "zg.react_native/home", "params", bytes)));
        return (ReactNativeHomeView) activity.engine.platformViews.get(id);
    }

    @Test
    public void dartCreatesTheViewAndItAndJavaScriptCallEachOther() throws Exception {
        var view = create(1, Map.of());
        // Defaults when params are empty: page home, pageParamsJson {}, embedded true,
        // flutterViewId equal to the id, and the bundle loaded from assets.
        assertEquals("Bundle[{pageParamsJson={}, page=home, embedded=true, flutterViewId=1}]assets://index.android.bundle", view.surface.handler.props + view.reactHost.delegate.jsBundleLoader.sourceUrl);
        assertTrue(view.surface.handler.running);
        String channel = "zg.react_native/home/1";
        // Stands in for Dart on the view's channel "zg.react_native/home/<id>": callNative
        // succeeds with "text", and any other method gets a "cancelled" error.
        activity.engine.messenger.setDartHandler(channel, (message, reply) -> {
            MethodCallData c = CODEC.decodeMethodCall(message);
            got.add(c.method + " " + c.arguments);
            reply.reply(c.method.equals("callNative") ? CODEC.encodeSuccessEnvelope("text") : CODEC.encodeErrorEnvelope("cancelled", "none", null));
        });
        var host = view.reactHost;
        host.callFromJs("ZgHost", "dispatch", List.of(1, "openCart", Map.of()), null);
        host.callFromJs("ZgHost", "pickContactFiles", List.of(2), promise);
        host.callFromJs("ZgHost", "callNative", List.of(3, "readFile", "/f"), promise);
        // The JavaScript calls reach Dart only after the main looper runs. The expected list then
        // starts with the creation's "resolved null". The leading id argument is dropped, so
        // pickContactFiles arrives with null arguments and callNative's remaining arguments become
        // a method and path map.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("resolved null", "dispatch openCart", "pickContactFiles null", "rejected cancelled none", "callNative {path=/f, method=readFile}", "resolved text"), got);
        // emit forwards the event name and data to the current React context.
        assertEquals("resolved null", call(channel, "emit", Map.of("event", "cart", "data", 2)));
        assertArrayEquals(new Object[] {"cart", 2}, host.getCurrentReactContext().emittedEvents.get(0));
        assertEquals("notImplemented", call(channel, "reload", null));
        // A bundle file inside the files dir only.
        File bundle = new File(activity.getFilesDir(), "rn/a.js");
        bundle.getParentFile().mkdirs();
        Files.write(bundle.toPath(), new byte[] {1});
        // A path that climbs out with ".." and back in is accepted because its canonical form lies
        // inside the files dir. The source is the canonical path, and pageParamsJson is passed
        // through unparsed, even as "{}x".
        view = create(2, Map.of("page", "cart", "pageParamsJson", "{}x", "embedded", false, "bundlePath", bundle.getParent() + "/../rn/a.js"));
        assertEquals("Bundle[{pageParamsJson={}x, page=cart, embedded=false, flutterViewId=2}]" + bundle.getCanonicalPath(), view.surface.handler.props + view.reactHost.delegate.jsBundleLoader.sourceUrl);
        // A temp file outside the files dir, and a directory, are both refused, so no view is
        // registered.
        for (File f : List.of(File.createTempFile("zgx", ".js"), bundle.getParentFile())) assertNull(create(3, Map.of("bundlePath", f.getPath())));
        // Entries 0 to 5 come from the first part of the test and entry 6 is the second creation's
        // reply, so the two refusals land at indices 7 and 8.
        assertEquals(Collections.nCopies(2, "rejected error Invalid RN update file"), got.subList(7, 9));
    }

    @Test
    public void hostFollowsTheActivityAndIsDisposedOnce() {
        var view = create(1, Map.of());
        var host = view.reactHost;
        ReactContext context = host.getCurrentReactContext();
        var states = host.stateTracker.states;
        app.pause();
        view.started = false; // resumed only while both resumed and started
        app.resume();
        // With started false, resuming the activity leaves both the context and the state manager
        // at BEFORE_RESUME.
        assertEquals(BEFORE_RESUME + " " + BEFORE_RESUME, context.lifecycleState + " " + host.reactLifecycleStateManager.state);
        view.started = true;
        // Changing started alone does not move the state; updateLifecycleState must be called
        // afterwards.
        view.updateLifecycleState();
        assertEquals(RESUMED + " " + activity, context.lifecycleState + " " + host.getCurrentActivity());
        // Destroying the activity takes the context to BEFORE_CREATE and clears the current
        // activity.
        view.onActivityDestroyed(activity);
        assertEquals(BEFORE_CREATE + " null", context.lifecycleState + " " + host.getCurrentActivity());
        app.pause(); // from BEFORE_CREATE: resumed, then paused
        assertEquals("[ReactContext.onHostResume(), ReactContext.onHostPause()]BEFORE_RESUME", states.subList(states.size() - 2, states.size()) + "" + host.reactLifecycleStateManager.state);
        // Dispose through platform_views stops the surface, removes the per-view channel handler
        // and invalidates the host.
        assertEquals("resolved null", call("flutter/platform_views", "dispose", Map.of("id", 1)));
        assertFalse(view.surface.handler.running || activity.engine.messenger.handlers.containsKey("zg.react_native/home/1"));
        assertTrue(host.hostInvalidated && host.getCurrentReactContext() == null);
        int steps = states.size();
        // A second dispose and a later resume add no lifecycle steps, so the disposed view no
        // longer follows the activity.
        view.dispose();
        app.resume();
        assertFalse(view.resumed);
        assertEquals(steps, states.size());
    }

    static final class Root extends FrameLayout implements GestureRoot {
        Root(android.content.Context context) { super(context); }
        public void onGestureStarted(View view, MotionEvent event) { setTag("started " + event.getAction()); }
        public void onGestureEnded(View view, MotionEvent event) { setTag(getTag() + ", ended " + event.getAction()); }
    }

    static MotionEvent touch(int action, float x, float y) {
        // Action codes 0, 1 and 2 are the MotionEvent constants for down, up and move. The event
        // time is ten times the action.
        return MotionEvent.obtain(0, 10 * action, action, x, y, 0);
    }

    @Test
    public void swipeLayoutGestureAndFirstLayout() {
        Root root = new Root(activity);
        var layout = new CustomSwipeRefreshLayout(new ThemedContext(activity, 0));
        root.addView(layout);
        int slop = layout.touchSlop;
        // Past the horizontal slop the gesture is left to the children until the next down.
        assertFalse(layout.onInterceptTouchEvent(touch(0, 10, 10)) || layout.onInterceptTouchEvent(touch(2, 12 + slop, 10))
                || layout.onInterceptTouchEvent(touch(2, 10, 10 + 3 * slop)) || layout.onInterceptTouchEvent(touch(0, 10, 10)));
        // After the fresh down, a vertical move of three slops is intercepted.
        assertTrue(layout.onInterceptTouchEvent(touch(2, 10, 10 + 3 * slop)));
        // The root was told the gesture started on the intercepted move (action 2) and ended on
        // the up (action 1).
        layout.onTouchEvent(touch(1, 10, 10 + 3 * slop));
        assertEquals("started 2, ended 1", root.getTag());
        // Refreshing set before the first layout is held back and only shows once layout runs.
        layout.setRefreshing(true);
        layout.setProgressViewOffset(10f);
        assertFalse(layout.isRefreshing());
        layout.layout(0, 0, 100, 100);
        assertTrue(layout.isRefreshing());
        // The end offset is 74 dp in pixels, rounded, minus the diameter of the progress circle.
        assertEquals(Math.round(DensityUtils.dpToPx(74)) - layout.getProgressCircleDiameter(), layout.getProgressViewEndOffset());
    }

    @Test
    public void viewHelpersAndFrescoCallbacks() {
        View view = new View(activity), faded = new View(activity);
        var model = new ScrollViewModel();
        view.setOnScrollChangeListener(new ScrollChangeListener(model));
        view.scrollTo(3, 7);
        var animator = ValueAnimator.ofFloat(0f, 0.5f);
        // Kinds 0 and 1 drive the fade and scale target, and kind 2 drives the fade-only target.
        // At fraction 1 the animated value is 0.5, which ends up in alpha and scaleY.
        for (byte t = 0; t < 3; t++) animator.addUpdateListener(new AnimatorUpdateDispatcher(t < 2 ? new FadeScaleTarget(view) : new FadeTarget(faded), t));
        animator.setCurrentFraction(1f);
        assertEquals("7 0.5 0.5 0.5", model.scrollEvents.emitted.get(0).y + " " + view.getAlpha() + " " + view.getScaleY() + " " + faded.getAlpha());
        var fling = new FlingVelocityTracker();
        for (int action : new int[] {0, 2, 1}) fling.trackVelocity(touch(action, 10 * action, 0));
        // Down, move and up with rising x give a positive velocity, and the tracker is released
        // after the up.
        assertTrue(fling.velocityX > 0 && fling.velocityTracker == null);
        FabricSoLoader.loaded = false;
        ReactMarker.logged.clear();
        // The loaded flag is reset first so the loads run again. Together with
        // loadNativeLibraries, these calls leave exactly two markers and load all three libraries.
        for (int i = 0; i < 2; i++) FabricSoLoader.loadFabricLibrary();
        LibraryLoader.loadNativeLibraries();
        assertTrue(ReactMarker.logged.size() == 2 && SoLoader.loaded.containsAll(List.of("fabricjni", "react_newarchdefaults", "appmodules")));
        var node = new NativeYogaNode();
        int freed = YogaNative.finalizedNodes;
        // Finalizing twice frees the native node only once.
        for (int i = 0; i < 2; i++) node.finalize();
        assertEquals(freed + 1, YogaNative.finalizedNodes);
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, ScrollEventSwitchMap.$SwitchMap$unnamed$ScrollEventKind);
        assertArrayEquals(new int[] {3, 1, 2}, ViewStateMapping.$SwitchMap$unnamed$ScrollVisibility);
        // Fresco: the last consumer's removal cancels the fetch and closes it, once.
        MessageChannel2 consumer = new MessageChannel2() {
            public void deliverResult(int status, Object result) { got.add(status + " " + (result == null ? null : result.getClass().getSimpleName())); }
            public void close() { got.add("closed"); }
        };
        var registry = new ChannelRegistry();
        registry.notifier = new Dispatcher();
        // Kind 0 wraps a fetch callback and its future. Kind 1 removes the consumer pair from the
        // registry, and cancelling twice must notify and close only once.
        registry.notifier.callbacks.add(new TypedTask((byte) 0, (FetchCallback) () -> got.add("finished"), new FutureTask<>(() -> null), false));
        var pair = new Pair<>(consumer, null);
        registry.entries.add(pair);
        var remove = new TypedTask((byte) 1, registry, pair, false);
        for (int i = 0; i < 2; i++) remove.onCancellationRequested();
        var ref = new CameraRef("image");
        var info = new CameraInfo(ref);
        // Modes 0 to 3 with statuses 1, 2, 3 and 5: mode 0 passes the info on, mode 1 delivers
        // nothing, mode 2 delivers the ref taken from the info (reading its metadata and opening
        // the ref once), and mode 3 delivers null.
        for (byte mode = 0; mode < 4; mode++) new ListenerAdapter(consumer, mode).deliverResult(new int[] {1, 2, 3, 5}[mode], mode == 1 ? ref : info);
        assertTrue(info.metadataRead && ref.openCount.get() == 1);
        assertEquals(List.of("finished", "closed", "1 CameraInfo", "3 CameraRef", "5 null"), got);
    }
}
