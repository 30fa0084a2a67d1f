/*
 * Robolectric tests for three services reached through MainActivity's engine messenger. The
 * zg.storage configuration keeps an encryption key sealed by an Android keystore key, in an
 * envelope file under the no-backup files dir. The input-session refresh moves focus to a tiny
 * invisible proxy view and answers on focus return, cancel, timeout or the next refresh. A share
 * controller starts its intent for a result or reports unavailability. Calls are sent as Dart
 * would send them, and answers collects every reply so tests can check that each call is answered
 * exactly once.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elririx.zgapp.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServedViewIme.class)
public final class StorageImeShareTest {
    static final String IME = "flutter_ime_compat/input_session";
    /**
     * Window focus is given so that the Flutter view can hold focus, which the refresh tests start
     * from.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
    final ViewGroup content = activity.findViewById(android.R.id.content);
    final AttachedFlutterView view = (AttachedFlutterView) content.getChildAt(0);

    /** Every answer a method call sent as Dart would gets: a result, or "error <code>". */
    List<Object> call(String channel, String method) {
        List<Object> got = new ArrayList<>();
        // Replies can arrive after the call returns, as refresh does, so the list is returned and
        // inspected later.
        activity.engine.messenger.dispatchFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCallData(method, null)),
                reply -> StandardMethodCodec.INSTANCE.decodeEnvelope(reply, answers(got)));
        return got;
    }

    static MethodResult answers(List<Object> got) {
        return new MethodResult() {
            public void success(Object result) { got.add(result); }
            public void error(String code, String message, Object details) { got.add("error " + code); }
            // notImplemented records nothing, so an unhandled method looks the same as a call with
            // no answer yet.
            public void notImplemented() { }
        };
    }

    static void idle(long ms) {
        // Advances the main looper clock so that delayed timeouts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void configurationKeepsItsKeyAndRefusesFilesOutOfOrder() throws Exception {
        // The keystore provider is installed before the first configuration call, which creates
        // both the key and its envelope.
        AndroidKeyStoreProvider.install();
        File root = new File(activity.getNoBackupFilesDir(), "zg_encrypted_storage");
        Map<?, ?> config = (Map<?, ?>) call("zg.storage", "configuration").get(0);
        assertEquals(root.getAbsolutePath(), config.get("root"));
        // 32 base64 characters without padding decode to 24 bytes of key.
        assertTrue(((String) config.get("key")).matches("[A-Za-z0-9+/]{32}"));
        assertTrue(new String(Files.readAllBytes(new File(root, "key.envelope").toPath())).matches("[A-Za-z0-9+/=]+:[A-Za-z0-9+/=]+"));
        // A second call returns the same map, so the sealed key is reused and not regenerated.
        assertEquals(List.of(config), call("zg.storage", "configuration"));
        // The keystore key gone while its envelope stays: no new key is made.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = activity.getPackageName() + ".zg.mmkv.key.v1";
        keyStore.deleteEntry(alias);
        // With the keystore key deleted but the envelope still present, configuration fails rather
        // than replacing a key that may still protect data.
        assertEquals(List.of("error storage_key_unavailable"), call("zg.storage", "configuration"));
        assertFalse(keyStore.containsAlias(alias));
        // A data file without its envelope: no envelope is written.
        assertTrue(new File(root, "key.envelope").delete());
        assertTrue(new File(root, "zg.encrypted.v1").createNewFile());
        // A data file without an envelope also fails, and no envelope is written.
        assertEquals(List.of("error storage_key_unavailable"), call("zg.storage", "configuration"));
        assertFalse(new File(root, "key.envelope").exists());
        // With neither, a new key is made and sealed.
        assertTrue(new File(root, "zg.encrypted.v1").delete());
        // Only with neither file present is a new key made, sealed, and its keystore alias
        // recreated.
        Map<?, ?> fresh = (Map<?, ?>) call("zg.storage", "configuration").get(0);
        assertNotEquals(config.get("key"), fresh.get("key"));
        assertTrue(keyStore.containsAlias(alias));
    }

    @Test
    public void refreshMovesFocusThroughAProxyAndAnswersWhenItReturns() {
        assertTrue(view.isFocused());
        // Refresh does not answer at once. It adds a proxy as the second child of content,
        // focused, fully transparent and 1 by 1 pixel.
        List<Object> got = call(IME, "refresh");
        View proxy = content.getChildAt(1);
        assertTrue(got.isEmpty());
        assertTrue(proxy instanceof ProxyView && proxy.isFocused() && proxy.getAlpha() == 0);
        assertEquals(1, proxy.getLayoutParams().width * proxy.getLayoutParams().height);
        // Focus returning to the Flutter view answers the refresh with null and removes the proxy.
        view.requestFocus();
        assertEquals(Collections.singletonList(null), got);
        assertEquals(1, content.getChildCount());
        idle(2000); // the timeout answers no more
        assertEquals(1, got.size());
    }

    @Test
    public void refreshAnswersOnceWhicheverOfTimeoutCancelOrNextRefreshComesFirst() {
        List<Object> first = call(IME, "refresh");
        // The timeout is 1000 ms: at 999 ms there is no answer, and one more millisecond answers
        // null and restores focus.
        idle(999);
        assertTrue(first.isEmpty());
        idle(1);
        assertEquals(Collections.singletonList(null), first);
        assertTrue(view.isFocused() && content.getChildCount() == 1);

        List<Object> second = call(IME, "refresh");
        // Cancel answers itself and also completes the pending refresh.
        assertEquals(Collections.singletonList(null), call(IME, "cancel"));
        assertEquals(Collections.singletonList(null), second);
        assertTrue(view.isFocused() && content.getChildCount() == 1);

        List<Object> third = call(IME, "refresh");
        // A new refresh completes the previous one and keeps a focused proxy for itself.
        List<Object> fourth = call(IME, "refresh");
        assertEquals(Collections.singletonList(null), third);
        assertTrue(fourth.isEmpty() && content.getChildAt(1).isFocused());
        view.requestFocus();
        idle(2000);
        for (List<Object> got : List.of(first, second, third, fourth)) assertEquals(Collections.singletonList(null), got);
        // Cancel with nothing pending still answers null.
        assertEquals(Collections.singletonList(null), call(IME, "cancel"));
    }

    @Test
    public void refreshWithoutAFocusedViewOfThisEngine() {
        view.setFocusable(false);
        // Without a focusable view, refresh answers null at once and adds no proxy.
        assertEquals(Collections.singletonList(null), call(IME, "refresh"));
        assertEquals(1, content.getChildCount());
        view.engine = new FlutterEngine(new io.flutter.embedding.engine.renderer.FlutterRenderer());
        // A view bound to another engine does not count, so the call fails with no_flutter_view.
        assertEquals(List.of("error no_flutter_view"), call(IME, "refresh"));
    }

    @Test
    public void shareStartsForResultOrTellsTheWaitingResultOnce() {
        TextInputController share = new TextInputController();
        share.activity = activity;
        assertEquals(new File(activity.getCacheDir(), "share_plus"), share.getShareCacheDir());
        share.launchShareIntent(new Intent(Intent.ACTION_SEND));
        // With an activity, the share intent is started for a result with request code 22643.
        assertEquals(22643, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        share.activity = null;
        share.context = activity.getApplication();
        ShareState state = new ShareState();
        List<Object> got = new ArrayList<>();
        state.resultSender = answers(got);
        share.callback = state;
        // Without an activity, the application context starts the intent with
        // FLAG_ACTIVITY_NEW_TASK. The waiting result receives the unavailable marker as a success
        // once, and the second launch finds nothing left to answer.
        share.launchShareIntent(new Intent(Intent.ACTION_SEND));
        share.launchShareIntent(new Intent(Intent.ACTION_SEND));
        assertEquals(List.of("dev.fluttercommunity.plus/share/unavailable"), got);
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
