/*
 * Drives the camera host API through the same message path Dart uses: each message is encoded with
 * the registrar's codec, dispatched on a named channel, and its decoded reply is checked. Setup
 * adds two shadow cameras and registers every channel handler on one messenger. Tests then
 * exercise the camera provider, Camera2 info and control, and resolution strategies. They also
 * cover how exceptions become error replies and what happens when the channels are cleared.
 * Objects travel by identifier through the shared instance registry, so a test can look up the
 * instances that Dart-side calls created.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public final class CameraChannelsTest {
    /**
     * Every channel name is this prefix plus the API and method name.
     */
    static final String CAMERA = "dev.flutter.pigeon.camera_android_camerax.";
    /**
     * The reply to a successful void call is a one-element list holding null.
     */
    static final List<Object> NONE = Collections.singletonList(null);
    final Context context = RuntimeEnvironment.getApplication();
    final DartMessenger messenger = new DartMessenger();
    final ApiRegistrar registrar = new ApiRegistrar(context);
    final InstanceRegistry registry = registrar.instanceRegistry;

    @Before
    public void setUp() {
        // The camera hardware: back "0" and front "1".
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            // Camera 0 gets facing 1 and orientation 90, and camera 1 gets facing 0 and
            // orientation 270.
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, 1 - id);
            shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90 + 180 * id);
            shadowOf(context.getSystemService(CameraManager.class)).addCamera(String.valueOf(id), characteristics);
        }
        // Registers the handlers that send dispatches to, so it has to run after the cameras
        // exist.
        GeneratedPluginRegistrant.setUpCamera(messenger, registrar);
    }

    /** A pigeon message as Dart sends it, in the plugin's codec (camera objects as type 128 and identifier); its reply. */
    List<Object> send(String channel, Object... args) {
        // The holder keeps "no reply" until the handler answers. A message with no arguments is
        // encoded as null rather than an empty list.
        Object[] got = {"no reply"};
        messenger.dispatchFromDart(CAMERA + channel, registrar.codec.encodeMessage(args.length == 0 ? null : Arrays.asList(args)),
                reply -> got[0] = registrar.codec.decodeMessage(reply));
        return (List<Object>) got[0];
    }

    /**
     * An error reply is [type, text, details], and the details start with a null cause and then a
     * stack trace beginning with the same text.
     */
    static void assertError(List<Object> reply, String type, String text) {
        assertEquals(Arrays.asList(type, text), reply.subList(0, 2));
        assertTrue(reply.get(2).toString().startsWith("Cause: null, Stacktrace: " + text));
    }

    @Test
    public void providerListsCamerasAndBindsUseCases() {
        Object provider = send("ProcessCameraProvider.getInstance").get(0);
        // Instances created on the host side get identifiers from 65536 upward, and getInstance
        // returns the same provider each time.
        assertEquals(65536L, (long) registry.getIdentifier(provider));
        assertSame(provider, send("ProcessCameraProvider.getInstance").get(0));
        List<?> infos = (List<?>) send("ProcessCameraProvider.getAvailableCameraInfos", provider).get(0);
        assertEquals(List.of(65537L, 65538L), List.of(registry.getIdentifier(infos.get(0)), registry.getIdentifier(infos.get(1))));
        // The back camera for CameraSelector.LENS_FACING_BACK; its control goes to Dart with it.
        LensCamera camera = (LensCamera) send("ProcessCameraProvider.bindToLifecycle", provider, 1L, List.of("preview", "capture")).get(0);
        assertSame(infos.get(0), camera.info);
        assertEquals(65540L, (long) registry.getIdentifier(camera.control));
        assertEquals(List.of(true), send("ProcessCameraProvider.isBound", provider, "preview"));
        // unbind removes only the listed use case, so capture stays bound until unbindAll.
        assertEquals(NONE, send("ProcessCameraProvider.unbind", provider, List.of("preview")));
        assertEquals(List.of(false, true), List.of(send("ProcessCameraProvider.isBound", provider, "preview").get(0),
                send("ProcessCameraProvider.isBound", provider, "capture").get(0)));
        assertEquals(NONE, send("ProcessCameraProvider.unbindAll", provider));
        assertEquals(List.of(false), send("ProcessCameraProvider.isBound", provider, "capture"));
        // Any exception but an ApiError replies [class, toString, cause and stack trace].
        assertError(send("ProcessCameraProvider.bindToLifecycle", provider, 2L, List.of()), "IllegalArgumentException",
                "java.lang.IllegalArgumentException: No available camera can be found");
    }

    @Test
    public void camera2InfoGivesIdsAndCharacteristics() {
        Object provider = send("ProcessCameraProvider.getInstance").get(0);
        List<?> infos = (List<?>) send("ProcessCameraProvider.getAvailableCameraInfos", provider).get(0);
        for (int i = 0; i < 2; i++) {
            // Dart chooses identifiers 7 and 8, and from only registers the new info, replying
            // with null.
            assertEquals(NONE, send("Camera2CameraInfo.from", 7L + i, infos.get(i)));
            Object info = registry.getInstance(7 + i);
            assertEquals(List.of(String.valueOf(i)), send("Camera2CameraInfo.getCameraId", info));
            assertEquals(List.of(90 + 180 * i), send("Camera2CameraInfo.getCameraCharacteristic", info, "android.sensor.orientation"));
        }
        // An unknown characteristic key answers null instead of an error.
        assertEquals(NONE, send("Camera2CameraInfo.getCameraCharacteristic", registry.getInstance(7), "android.no.key"));
        // Passing a plain camera info where a Camera2 info is expected replies with
        // ClassCastException as the error type.
        assertEquals("ClassCastException", send("Camera2CameraInfo.getCameraId", infos.get(0)).get(0));
    }

    @Test
    public void resolutionStrategiesGiveBackWhatWasSet() {
        // The bound size travels as a list of longs and comes back unchanged.
        assertEquals(NONE, send("ResolutionStrategy.pigeon_defaultConstructor", 3L, List.of(640L, 480L), 2L));
        Object strategy = registry.getInstance(3);
        assertEquals(List.of(List.of(640L, 480L)), send("ResolutionStrategy.getBoundSize", strategy));
        assertEquals(List.of(2L), send("ResolutionStrategy.getFallbackRule", strategy));
        assertEquals(NONE, send("ResolutionStrategy.highestAvailableStrategy", 4L));
        // highestAvailableStrategy registers the shared constant rather than a new object.
        assertSame(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY, registry.getInstance(4));
    }

    @Test
    public void camera2ControlRegistersTheInteropAndRepliesOnTheMainExecutor() {
        Object provider = send("ProcessCameraProvider.getInstance").get(0);
        LensCamera camera = (LensCamera) send("ProcessCameraProvider.bindToLifecycle", provider, 0L, List.of()).get(0);
        assertEquals(NONE, send("Camera2CameraControl.from", 9L, camera.control));
        assertSame(camera.control.interop, registry.getInstance(9));
        // A control whose implementation is itself holds no Camera2 part.
        CameraControlProxy wrapper = new CameraControlProxy() {
            public CameraControlProxy getImplementation() { return this; }
        };
        registry.addInstance(10, wrapper);
        assertError(send("Camera2CameraControl.from", 11L, wrapper), "IllegalArgumentException",
                "java.lang.IllegalArgumentException: CameraControl doesn't contain Camera2 implementation.");
        // A failed from registers nothing under the requested identifier.
        assertNull(registry.getInstance(11));

        ControlRequest request = new ControlRequest(Map.of("android.control.aeLock", true));
        registry.addInstance(12, request);
        Object[] got = {"no reply"};
        messenger.dispatchFromDart(CAMERA + "Camera2CameraControl.addCaptureRequestOptions",
                registrar.codec.encodeMessage(List.of(camera.control.interop, request)), reply -> got[0] = registrar.codec.decodeMessage(reply));
        // The reply arrives only after the main looper runs, because the result is delivered on
        // the main executor.
        assertEquals("no reply", got[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NONE, got[0]);
        assertEquals(List.of(request), camera.control.interop.requests);
    }

    @Test
    public void nullApiClearsEveryChannelAndApiErrorsReplyTheirParts() {
        // Setting up with a null API removes every handler. A send to a cleared channel then gets
        // a null reply.
        GeneratedPluginRegistrant.setUpCamera(messenger, null);
        assertTrue(messenger.handlers.isEmpty());
        assertNull(send("ResolutionStrategy.highestAvailableStrategy", 4L));
        // wrapError turns an ApiError into its code, message and details.
        assertEquals(Arrays.asList("code", "message", null), ApiError.wrapError(new ApiError("code", "message", null)));
    }
}
