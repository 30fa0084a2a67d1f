/*
 * Starts the main activity under Robolectric and checks how its embedded engine host is wired up:
 * the plugins registered on its messenger, the attached view, the permission-listener fan-out, and
 * teardown on destroy. call and decode send a method call as Dart would and turn the reply
 * envelope into a value, an "error …" string, or "notImplemented". The file-preview channel is
 * tested end to end: opening files through a content URI, its error codes, and argument and URI
 * parsing. The standard message codec is checked for round trips of each value type and for its
 * exact bytes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.view.ViewGroup;

import com.elririx.zgapp.MainActivity;

import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public final class FlutterHostTest {
    /**
     * Prefix shared by the camera plugin's message channel names.
     */
    static final String CAMERA = "dev.flutter.pigeon.camera_android_camerax.";
    final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = app.get();

    /** A method call as Dart sends it; its reply. */
    Object call(String channel, String method, Object args) {
        // The reply is read right after dispatch without idling the looper, so this relies on the
        // handler replying synchronously; a null reply is recorded as "notImplemented".
        Object[] got = new Object[1];
        activity.engine.messenger.dispatchFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCallData(method, args)),
                reply -> got[0] = reply == null ? "notImplemented" : decode(reply));
        return got[0];
    }

    static Object decode(ByteBuffer envelope) {
        Object[] got = new Object[1];
        // A notImplemented envelope leaves the slot null.
        StandardMethodCodec.INSTANCE.decodeEnvelope(envelope, new MethodResult() {
            public void success(Object result) { got[0] = result; }
            public void error(String code, String message, Object details) { got[0] = "error " + code + " " + message + " " + details; }
            public void notImplemented() { }
        });
        return got[0];
    }

    /**
     * Map.of rejects null values and duplicate keys, so key must differ from the three flags and
     * value must not be null.
     */
    static Map<String, Object> result(boolean opened, boolean supported, boolean external, String key, String value) {
        return Map.of("opened", opened, "supported", supported, "external", external, key, value);
    }

    /** FileProvider keeps the paths it parsed first; each Robolectric test has another files dir. */
    static void forgetFileProviderPaths() throws Exception {
        // Reflection on the private static cache; clearing it makes the provider re-read its paths
        // for this test's files directory.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void appStartsWithEveryPluginRegisteredAndDetachesOnDestroy() {
        DartMessenger messenger = activity.engine.messenger;
        assertTrue(messenger.handlers.keySet().containsAll(List.of("zg_file_preview", "zg.device_settings", "zg.storage",
                "flutter_ime_compat/input_session", "flutter/platform_views", CAMERA + "ProcessCameraProvider.getInstance",
                CAMERA + "Camera2CameraInfo.from", CAMERA + "ResolutionStrategy.getBoundSize", CAMERA + "Camera2CameraControl.from")));
        assertTrue(activity.engine.viewFactories.containsKey("zg.react_native/home"));
        // The first child of the content view is the view attached to the engine.
        AttachedFlutterView view = (AttachedFlutterView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity.engine, view.getAttachedFlutterEngine());
        // A pigeon message (ints as longs) reaches the camera plugin.
        Object[] reply = new Object[1];
        // The argument is sent as a long, since the codec carries Dart ints that way.
        messenger.dispatchFromDart(CAMERA + "ResolutionStrategy.highestAvailableStrategy", DefaultMessageCodec.INSTANCE.encodeMessage(List.of(7L)),
                answer -> reply[0] = DefaultMessageCodec.INSTANCE.decodeMessage(answer));
        // singletonList because List.of rejects a null element; the reply is a one-element list
        // holding null.
        assertEquals(Collections.singletonList(null), reply[0]);
        // Permission results reach the listeners (DeviceSettingsPlugin and one more).
        assertEquals(1, activity.activityBinding.permissionsResultListeners.size());
        int[] seen = {0};
        // The listener always returns true, and the counter shows a 7312 result reached it once.
        activity.activityBinding.addOnRequestPermissionsResultListener((code, permissions, results) -> ++seen[0] > 0);
        activity.onRequestPermissionsResult(7312, new String[] {"p"}, new int[] {0});
        assertEquals(1, seen[0]);
        app.pause().stop().destroy();
        // Destroy removes every handler except the platform-views one.
        assertEquals(Set.of("flutter/platform_views"), messenger.handlers.keySet());
    }

    @Test
    public void openQuickLookIsUnsupportedAndUnknownMethodsAreNotImplemented() {
        assertEquals(result(false, false, false, "errorCode", "unsupportedPlatform"), call("zg_file_preview", "openQuickLook", Map.of()));
        assertEquals("notImplemented", call("zg_file_preview", "openSomething", null));
    }

    @Test
    public void openSystemFileStartsAViewerWithAContentUri() throws Exception {
        // Clearing is needed because the provider would otherwise keep the previous test's files
        // directory.
        forgetFileProviderPaths();
        File file = new File(activity.getFilesDir(), "a.pdf");
        Files.write(file.toPath(), new byte[] {1});
        ComponentName viewer = new ComponentName("viewer", "viewer.V");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        // Expected content URI for the file, built by the helper.
        String uri = PdfPreviewTest.content("a.pdf");
        assertEquals(result(true, true, true, "externalUri", uri),
                call("zg_file_preview", "openSystemFile", Map.of("path", file.getPath(), "mimeType", " application/pdf ")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + uri + " application/pdf", started.getAction() + " " + started.getData() + " " + started.getType());
        // The viewer gets read access to the content URI through the grant flag.
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A file URI goes out as the same content URI: another app can't open a raw file URI.
        assertEquals(result(true, true, true, "externalUri", uri),
                call("zg_file_preview", "openSystemFile", Map.of("path", Uri.fromFile(file).toString(), "mimeType", "application/pdf")));
        assertEquals(uri, shadowOf(activity).getNextStartedActivity().getDataString());

        // No activity handles this type: supported stays true, but opened and external are false.
        assertEquals(result(false, true, false, "errorCode", "noHandler"),
                call("zg_file_preview", "openSystemFile", Map.of("path", file.getPath(), "mimeType", "text/x-none")));
        // A missing file, a blank path and a blank mime type each give invalidFile.
        for (Map<String, String> args : List.of(Map.of("path", file.getPath() + "x", "mimeType", "application/pdf"),
                Map.of("path", " ", "mimeType", "application/pdf"), Map.of("path", file.getPath(), "mimeType", " "))) {
            assertEquals(result(false, true, false, "errorCode", "invalidFile"), call("zg_file_preview", "openSystemFile", args));
        }
        // A file outside the provider's paths throws.
        File outside = File.createTempFile("zgx", ".pdf");
        assertThrows(IllegalArgumentException.class, () -> FilePreviewPlugin.resolveFileUri(activity, outside.getPath()));
        // The plugin reports the thrown exception as invalidFile and starts nothing.
        assertEquals(result(false, true, false, "errorCode", "invalidFile"),
                call("zg_file_preview", "openSystemFile", Map.of("path", outside.getPath(), "mimeType", "a/b")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void codecRoundTripsEachTypeInFlutterFormat() {
        DefaultMessageCodec codec = DefaultMessageCodec.INSTANCE;
        // Covers each value type, including a long beyond int range (1 << 40 = 1099511627776), a
        // big integer, non-ASCII text, and strings of 300 and 70000 characters for larger length
        // prefixes.
        List<Object> values = Arrays.asList(null, true, false, 5, 1L << 40, 2.5, new BigInteger("123456789012345678901234567890"),
                "zg 中文", "x".repeat(300), "x".repeat(70000), List.of(1, "a"), Map.of("k", List.of()));
        assertEquals(values, codec.decodeMessage(DartMessenger.readable(codec.encodeMessage(values))));
        // Arrays compare by identity, so the primitive arrays are checked with deepEquals.
        Object[] arrays = {new byte[] {1, -2}, new int[] {1, -2}, new long[] {1L << 40}, new double[] {0.5}, new float[] {1.5f}};
        List<?> decoded = (List<?>) codec.decodeMessage(DartMessenger.readable(codec.encodeMessage(Arrays.asList(arrays))));
        assertTrue(Arrays.deepEquals(arrays, decoded.toArray()));
        // Flutter's bytes: list, size, int32 1, string "a", then a double aligned to 8.
        ByteBuffer bytes = DartMessenger.readable(codec.encodeMessage(List.of(1, "a", 1.0)));
        byte[] written = new byte[bytes.remaining()];
        bytes.get(written);
        assertArrayEquals(new byte[] {12, 3, 3, 1, 0, 0, 0, 7, 1, 'a', 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xf0, 0x3f}, written);
        // An error envelope decodes as code, message and details in order.
        assertEquals("error e m [1]", decode(DartMessenger.readable(StandardMethodCodec.INSTANCE.encodeErrorEnvelope("e", "m", List.of(1)))));
    }

    @Test
    public void openArgsAndFileUrisRejectWhatCannotOpen() throws Exception {
        // Each of these is rejected: null arguments, a non-string path, a missing mime type, a
        // blank path and a blank mime type.
        for (Object args : Arrays.asList(null, Map.of("path", 1, "mimeType", "a/b"), Map.of("path", "/x"),
                Map.of("path", " ", "mimeType", "a/b"), Map.of("path", "/x", "mimeType", "  "))) {
            assertNull(String.valueOf(args), FilePreviewPlugin.parseOpenArgs(new MethodCallData("openPdf", args)));
        }
        OpenArgs open = FilePreviewPlugin.parseOpenArgs(new MethodCallData("openPdf", Map.of("path", " /x ", "mimeType", " a/b ")));
        // The path is kept untrimmed while the mime type is trimmed.
        assertEquals(" /x ", open.path);
        assertEquals("a/b", open.mimeType);

        File file = new File(activity.getFilesDir(), "b.txt");
        Files.write(file.toPath(), new byte[] {1});
        // A content URI comes back parsed and unchanged; a file URI to a missing file, a file URI
        // with no path, and a directory path all give null.
        assertEquals(Uri.parse("content://any/x"), FilePreviewPlugin.resolveFileUri(activity, "content://any/x"));
        assertNull(FilePreviewPlugin.resolveFileUri(activity, "file:///nope/b.txt"));
        assertNull(FilePreviewPlugin.resolveFileUri(activity, "file://host"));
        assertNull(FilePreviewPlugin.resolveFileUri(activity, activity.getFilesDir().getPath()));
    }
}
