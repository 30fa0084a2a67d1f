/*
 * Robolectric tests for camera value types and pipeline helpers. They use dynamic-proxy fakes that
 * log each call, and completed futures that return the called method's name. Areas covered are
 * stream use case tables, equality and printing of value types, codec capabilities, and audio
 * restriction updates. Further tests cover analyzer frame delivery, capture chaining in the
 * control wrapper, capture node delivery and retries, tagged stream handlers, and encoder settings
 * resolution. The calls log is shared by all fakes of a test, so call order can be checked across
 * objects.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static unnamed.CameraStreamUseCases.*;
import static unnamed.CaptureType.*;

import android.graphics.Rect;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public final class CameraValuesTest {
    final List<String> calls = new ArrayList<>();

    /**
     * Each call is logged as its name plus its argument array, if any, and answered by mapping the
     * method name through answer.
     */
    @SuppressWarnings("unchecked")
    <T> T fake(Class<T> type, Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            return answer.apply(m.getName());
        });
    }

    /**
     * A future completed with value and no failure.
     */
    static CompletionFuture done(Object value) {
        var f = new CompletionFuture();
        f.complete(value, null);
        return f;
    }

    /**
     * getInfo returns a snapshot with the given tag mapped to 1 and timestamp 42. Other getters
     * return 100, so the image is 100 by 100, and every other call returns null.
     */
    ImageProxy image(String tag) {
        var tags = MutableTagSet.create();
        tags.tags.put(tag, 1);
        var info = new ImageInfoSnapshot(tags, 42L, 0, null, 0);
        return fake(ImageProxy.class, n -> n.equals("getInfo") ? info : n.startsWith("get") ? 100 : null);
    }

    /**
     * A processing request with id 7 whose tag bundle key is "tag". Its callback holds the given
     * retry request and a fresh retry queue.
     */
    static ProcessingRequest request(TakePictureRequest retry) {
        var r = new ProcessingRequest();
        r.requestId = 7;
        r.tagBundleKey = "tag";
        r.stageIds = asList(1);
        r.captureFuture = new CompletionFuture();
        r.callback = new RequestWithCallback();
        r.callback.captureCompleter = new Completer();
        r.callback.takePictureRequest = retry;
        r.callback.retryControl = new TakePictureManager();
        return r;
    }

    @Test
    public void streamUseCasesFollowTheirTables() {
        // Stream sharing with use case 3 needs both video capture and preview, and video with
        // image capture is not enough.
        assertTrue(isStreamUseCaseSupported(STREAM_SHARING, 3L, asList(VIDEO_CAPTURE, PREVIEW)));
        assertFalse(isStreamUseCaseSupported(STREAM_SHARING, 3L, asList(VIDEO_CAPTURE)));
        assertFalse(isStreamUseCaseSupported(STREAM_SHARING, 3L, asList(VIDEO_CAPTURE, IMAGE_CAPTURE)));
        assertTrue(isStreamUseCaseSupported(IMAGE_ANALYSIS, 1L, null));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        // Image analysis with use case 1 is supported at the SDK level set by the test runner, but
        // not at level 32.
        assertFalse(isStreamUseCaseSupported(IMAGE_ANALYSIS, 1L, null));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        var config = MutableConfig.create();
        var copy = applyStreamUseCaseOverride(config, 3L);
        // Applying the override sets the key on a copy, while applying it again to a config that
        // already holds the key returns null.
        assertTrue(copy.containsOption(STREAM_USE_CASE_KEY) && applyStreamUseCaseOverride(copy, 3L) == null);
        config.insertOption(ImageCaptureOptions.MODE_OPTION, 2);
        assertTrue(isImageCaptureRestricted(config, IMAGE_CAPTURE));
        config.insertOption(UseCaseConfigOptions.DISABLE_OPTION, true);
        // Mode 2 restricts image capture until the disable option is set.
        assertFalse(isImageCaptureRestricted(config, IMAGE_CAPTURE));
    }

    @Test
    public void valueTypesCompareHashAndPrintTheirFields() {
        assertEquals(new Identifier(new String("c")), new Identifier("c"));
        var fps = new Range<>(24, 30);
        var a = new FeatureSettings(1, 10, true, StabilizationMode.ON, false, false, false, false, fps, true);
        // copyWith with an equal new range gives an equal object with the same hash. Changing the
        // flag breaks equality.
        var b = FeatureSettings.copyWith(a, false, new Range<>(24, 30), 0);
        assertTrue(a.equals(b) && a.hashCode() == b.hashCode() && !a.equals(FeatureSettings.copyWith(a, true, fps, 0)));
        // A null range keeps the original range instance.
        assertSame(fps, FeatureSettings.copyWith(a, false, null, 256).targetFpsRange);
        // 0f and -0f compare as different values.
        assertNotEquals(new ZoomValue(0f, 0f, 1f), new ZoomValue(-0f, 0f, 1f));
        var outs = new EdgeOutputConfigs(new SurfaceEdge(), asList(1, 2));
        // Output configs compare their lists in order.
        assertNotEquals(outs, new EdgeOutputConfigs(outs.surfaceEdge, asList(2, 1)));
        var packet = new Packet(null);
        assertEquals("In{packet=" + packet + ", jpegQuality=90}", new PacketWithQuality(packet, 90).toString());
        assertEquals("INTERNAL_ERROR", new StatusGroup(8, null).toString());
        DeferrableSurface s1 = new DeferrableSurface(), s2 = new DeferrableSurface();
        ArrayList none = new ArrayList(), outputs = new ArrayList(asList(new OutputConfig(s1, asList(s2)), new OutputConfig(s2, none)));
        // Each output contributes its own surface and then its shared surfaces, giving s1, s2, s2.
        assertEquals(asList(s1, s2, s2), new SessionConfiguration(outputs, none, none, none, null, null, null, 1, null).flattenOutputs());
        var fallback = new FallbackMetadata(null, null, 9L);
        assertEquals(StatusState.UNKNOWN, fallback.getStatus());
        // A fallback's timestamp of 9 wins over this object's 5, and with no fallback a timestamp
        // of -1 reads as 0.
        assertEquals(9L, new FallbackMetadata(fallback, null, 5L).getTimestamp());
        assertEquals(0L, new FallbackMetadata(null, null, -1L).getTimestamp());
    }

    @Test
    public void codecCapabilitiesComeFromTheCodec() {
        var format = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        format.setInteger("max-width", 3840);
        var caps = CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setColorFormats(new int[] {21}).build();
        var video = new CodecVideoCapabilities(MediaCodecInfoBuilder.newBuilder().setName("c").setCapabilities(caps).build(), "video/avc");
        // Supported widths run from the format's width of 1920 to its max-width of 3840.
        assertEquals(new Range<>(1920, 3840), video.getSupportedWidths());
        // A width of 640 is outside that range, so asking for its heights throws.
        assertThrows(IllegalArgumentException.class, () -> video.getSupportedHeightsFor(640));
        assertTrue(new CodecFactory((byte) 1).createCodec() instanceof SecondaryCodec);
    }

    @Test
    public void audioRestrictionIsTheHighestLevelToldOnChange() {
        List<Runnable> registered = new ArrayList<>(), queued = new ArrayList<>();
        var told = new ArrayList<AudioRestriction>();
        // The first executor collects the registration task and the second collects listener
        // notifications, so the test can run each step by hand.
        var c = new AudioRestrictionController(new ThreadConfig(EmptyCoroutineContext.INSTANCE), (k, task) -> registered.add(task), queued::add);
        c.listeners.add((AudioRestriction.Listener) told::add);
        c.restrictions.put("a", new AudioRestriction(1));
        c.restrictions.put("b", new AudioRestriction(3));
        registered.get(0).run();
        registered.get(0).run();
        // Listeners hear nothing until the queued notifications run.
        assertTrue(told.isEmpty());
        queued.forEach(Runnable::run);
        // Only the highest level, 3, is reported, and only once, although the task ran twice.
        assertEquals(asList(new AudioRestriction(3)), told);
        c.restrictions.clear();
        assertNull(c.currentRestriction());
    }

    @Test
    public void analyzerGetsTheFrameWithItsMetadataAndClippedCrop() {
        var analyzer = new ImageAnalyzer();
        analyzer.attached = true;
        analyzer.rotationDegrees = 90;
        var got = new ArrayList<ImageProxy>();
        var in = image("t");
        var done = new Completer();
        new AnalyzerTask(analyzer, in, null, in, new Rect(80, 40, 200, 90), got::add, done).run();
        // The crop is clipped to the 100-wide image, so a right edge of 200 becomes 100.
        assertEquals(new Rect(80, 40, 100, 90), ((SettableImage) got.get(0)).getCropRect());
        var info = (ImageInfoSnapshot) got.get(0).getInfo();
        // The delivered frame keeps the input's tags and timestamp, uses the analyzer's rotation,
        // and the completer finishes.
        assertTrue(info.tags == in.getInfo().getTags() && info.timestamp == 42L && info.rotationDegrees == 90 && done.future.isDone());
        analyzer.skipRotation = true;
        new AnalyzerTask(analyzer, in, null, in, new Rect(), got::add, done).run();
        // skipRotation reports 0 degrees instead of 90.
        assertEquals(0, ((ImageInfoSnapshot) got.get(1).getInfo()).rotationDegrees);
        analyzer.attached = false;
        var detached = new Completer();
        new AnalyzerTask(analyzer, in, null, in, new Rect(), got::add, detached).run();
        // A detached analyzer fails the completer instead of delivering the frame.
        assertEquals("ImageAnalysis is detached", detached.future.failure.getMessage());
    }

    @Test
    public void controlWrapperPassesCallsOnOrChainsOneStillCapture() throws Exception {
        var direct = new CameraControlWrapper(fake(CameraControlContract.class, CameraValuesTest::done));
        // The direct wrapper passes each call to the control, so the result is the fake's method
        // name.
        assertEquals("setZoomRatio", direct.setZoomRatio(2f).get());
        direct.enableTorch(true);
        assertEquals(asList("setZoomRatio[2.0]", "enableTorch[true]"), calls);
        calls.clear();
        var pipeline = fake(CapturePipeline.class, CameraValuesTest::done);
        var sharing = new CameraControlWrapper(fake(CameraControlContract.class, n -> done(pipeline)), fake(CameraExtensionInfo.class, CameraValuesTest::done));
        assertEquals(asList("invokePostCapture"), sharing.createCaptureSession(new ArrayList(asList("c")), 1, 2).get());
        // With extension info the capture runs as requestCapture, pre-capture, still capture and
        // post-capture, and the post-capture result is returned.
        assertEquals(asList("requestCapture[1]", "invokePreCapture", "requestStillCapture[[c]]", "invokePostCapture"), calls);
        // A capture list of two entries is rejected.
        assertThrows(IllegalArgumentException.class, () -> sharing.createCaptureSession(new ArrayList(asList(1, 2)), 1, 2));
    }

    @Test
    public void captureNodeDeliversTheRequestsImageAndRetriesFailures() {
        var node = new FlexibleHolder((byte) 5, true);
        var reader = new SafeCloseImageReaderProxy();
        // The reader reports a capacity of 2.
        reader.imageReaderProxy = () -> 2;
        node.helper = reader;
        var edge = new ProcessingNodeIn();
        var delivered = new ArrayList<>();
        edge.edge = delivered::add;
        node.cache = edge;
        var progress = new ArrayList<Integer>();
        var app = new TakePictureRequest();
        app.appExecutor = DirectExecutor.getInstance();
        app.onCaptureProcessProgressed = progress::add;
        var r = request(app);
        r.lastCaptureProcessProgressed = 0;
        node.acceptRequest(r);
        node.onImageCaptured(image("other"));
        // An image whose tag is not the request's key is closed and not delivered.
        assertTrue(delivered.isEmpty() && calls.contains("close"));
        var image = image("tag");
        node.onImageCaptured(image);
        assertSame(image, ((InputPacket) delivered.get(0)).image);
        // A matching image is delivered, the node gives up its request, the capture completes, and
        // progress jumps to 100.
        assertTrue(node.owner == null && r.callback.captureCompleter.future.isDone() && progress.equals(asList(100)));
        var reported = new ArrayList<ImageCaptureException>();
        var retry = new TakePictureRequest();
        retry.remainingRetries = 1;
        retry.onError = reported::add;
        retry.appExecutor = DirectExecutor.getInstance();
        var error = new ImageCaptureException(2, "failed", null);
        node.acceptRequest(r = request(retry));
        node.onCaptureFailure(new CaptureError(6, error));
        // A failure with code 6 leaves the capture pending.
        assertFalse(r.callback.captureCompleter.future.isDone());
        node.onCaptureFailure(new CaptureError(7, error));
        // Code 7 fails the capture, puts the retry request at the head of the queue, and reports
        // nothing while a retry remains.
        assertTrue(r.callback.captureCompleter.future.failure == error && r.callback.retryControl.newRequests.peekFirst() == retry && reported.isEmpty());
        node.acceptRequest(r = request(retry));
        node.onCaptureFailure(new CaptureError(7, error));
        // The same request failing again is reported to onError.
        assertEquals(asList(error), reported);
        reader.outstandingImages = 2;
        // With 2 images outstanding against a capacity of 2, accepting another request throws.
        assertThrows(IllegalStateException.class, () -> node.acceptRequest(request(null)));
    }

    @Test
    public void taggedHandlerForwardsImagesAndTagsStreamUpdates() {
        var got = new ArrayList<ImageProxy>();
        var forward = new TaggedHandler(new ImageForwarder(got::add), (byte) 0);
        var image = image("t");
        forward.onImageAvailable(() -> image);
        // An image source that throws is logged under CXCP and skipped, so only the first image is
        // forwarded.
        forward.onImageAvailable(() -> { throw new IllegalStateException(); });
        assertTrue(got.size() == 1 && got.get(0) == image);
        assertEquals("Failed to acquire latest image", ShadowLog.getLogsForTag("CXCP").get(0).msg);
        var session = new StreamSession(new StreamConfig(MutableTagSet.create()));
        var completer = new Completer();
        var key = "androidx.camera.video.VideoCapture.streamUpdate";
        // attach returns the stream-update key followed by the completer's hash in hex, and stores
        // that hash as the tag.
        assertEquals(String.format("%s[0x%x]", key, completer.hashCode()), new TaggedHandler(new StreamOwner(), session).attach(completer));
        assertEquals(completer.hashCode(), session.config.tagSet.tags.get(key));
        completer.set(null);
        // Completing the completer removes the session's callbacks.
        assertTrue(session.config.callbacks.isEmpty());
    }

    @Test
    public void encoderSettingsNameWhatIsMissingAndResolveTheProfile() {
        var t = new TextInputController();
        t.callback = 64000;
        // The message names each missing property, in a fixed order.
        assertEquals("Missing required properties: mimeType inputTimebase captureSampleRate encodeSampleRate channelCount",
                assertThrows(IllegalStateException.class, t::buildAudioConfig).getMessage());
        assertEquals("Missing required properties: resolution dynamicRange sessionType expectedFrameRateRange zslDisabled",
                assertThrows(IllegalStateException.class, t::buildVideoSpec).getMessage());
        t.context = "audio/mp4a-latm";
        t.activity = -1;
        t.inputTimebase = Timebase.UPTIME;
        t.profileConfig = t.pendingEditor = t.eventStore = 2;
        // With every audio property set, including activity -1, the build throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, t::buildAudioConfig);
        var p = new VideoProfileConfig();
        p.sourceFormat = 1000000;
        p.fps = 8;
        p.minWidth = 30;
        p.maxWidth = 1280;
        p.minHeight = 720;
        p.profileLevel = CodecProfileLevel.HEVCProfileMain10;
        t.profileConfig = p;
        t.callback = new Size(1920, 1080);
        t.context = "video/hevc";
        t.activity = new EncoderProfiles();
        t.eventStore = new Range<>(24, 60);
        t.pendingEditor = new DynamicRange(2, 10);
        var config = (VideoEncoderConfig) t.get();
        // With the 24 to 60 range, the capture rate is 60. The bitrate resolves to 5625000 and the
        // HEVC Main10 profile with a 10-bit dynamic range gives BT2020_HLG.
        assertTrue(config.captureRate == 60 && config.bitrate == 5625000 && config.codecProfile == CodecProfile.BT2020_HLG);
    }
}
