package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.*;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.GZIPInputStream;
import kotlin.jvm.functions.Function1;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class TasksEncodersTest {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String log = "";

    @Before
    public void startBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            requests.add(path + " " + ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + " " + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), UTF_8));
            byte[] body = "{\"nextRequestWaitMillis\":\"3000\"}".getBytes(UTF_8);
            if (path.equals("/loop") || path.equals("/moved")) {
                ex.getResponseHeaders().add("Location", url(path.equals("/loop") ? "/loop" : "/200"));
                ex.sendResponseHeaders(302, -1);
            } else {
                ex.sendResponseHeaders(Integer.parseInt(path.substring(1)), body.length);
                ex.getResponseBody().write(body);
            }
            ex.close();
        });
        server.start();
    }

    @After
    public void stopBackend() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private EventRecord event(String tag, String encoding, String payload, String... metadata) {
        FlexibleHolder builder = new FlexibleHolder((byte) 0, true);
        builder.owner = tag;
        builder.payload = new EncodedPayload(new Encoding(encoding), payload.getBytes(UTF_8));
        builder.cache = 1000L;
        builder.listener = 20L;
        builder.state = new HashMap<>();
        for (int i = 0; i < metadata.length; i += 2) builder.putMetadata(metadata[i], metadata[i + 1]);
        return builder.build();
    }

    // Runs the uploader as FlexibleHolder kind 11 builds it; returns what the store recorded.
    private String upload(String backendName, String endpoint, String extras, EventRecord... events) throws Exception {
        List<StoredEvent> batch = new ArrayList<>();
        for (EventRecord e : events) batch.add(new StoredEvent(batch.size(), null, e));
        EventStore store = new EventStore() {
            public Object runInTransaction(CriticalSection section) { log += "tx "; return section.execute(); }
            public Iterable loadBatch(UploadRequest request) { return batch; }
            public void recordSuccess(Iterable done) { log += "success "; }
            public void recordFailure(Iterable failed) { log += "failure "; }
            public void recordNextCallTime(UploadRequest request, long at) { log += "next" + Math.round((at - System.currentTimeMillis()) / 1000.0) + " "; }
        };
        CctBackend backend = new CctBackend(new URL(url(endpoint)), new t45((byte) 23), new t45((byte) 0));
        r11 scheduler = () -> null;
        FlexibleHolder factory = new FlexibleHolder(RuntimeEnvironment::getApplication, () -> (BackendRegistry) name -> name.equals("cct") ? backend : null, () -> store, () -> scheduler, () -> (Executor) Runnable::run, () -> store);
        assertNotSame(factory.get(), factory.get());
        log = "";
        ((TextInputController) factory.get()).uploadBatch(new UploadRequest(backendName, extras == null ? null : extras.getBytes(UTF_8)), 1);
        return log;
    }

    @Test
    public void uploadBatchSendsOneJsonRequestPerTag() throws Exception {
        String out = upload("cct", "/200", null,
                event("1234", "proto", "\u0001\u0002", "model", "Pixel", "sdk-version", "35", "net-type", "1", "tz-offset", "3600"),
                event("1234", "json", "{\"a\":1}", "model", "Other"),
                event("abc", "json", "{}"), event("abc", "xml", "<a/>"));
        assertEquals("tx tx success next3 ", out);
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("/200 null {"));
        JSONArray logRequests = new JSONObject(requests.get(0).substring(10)).getJSONArray("logRequest");
        assertEquals(2, logRequests.length());
        JSONObject numbered = logRequests.getJSONObject(0).has("logSource") ? logRequests.getJSONObject(0) : logRequests.getJSONObject(1);
        JSONObject named = logRequests.getJSONObject(0) == numbered ? logRequests.getJSONObject(1) : logRequests.getJSONObject(0);
        assertEquals(1234, numbered.getInt("logSource"));
        assertFalse(numbered.has("logSourceName"));
        assertEquals("DEFAULT", numbered.getString("qosTier"));
        JSONObject client = numbered.getJSONObject("clientInfo");
        assertEquals("ANDROID_FIREBASE", client.getString("clientType"));
        assertEquals("Pixel", client.getJSONObject("androidClientInfo").getString("model"));
        assertEquals(35, client.getJSONObject("androidClientInfo").getInt("sdkVersion"));
        JSONArray events = numbered.getJSONArray("logEvent");
        assertEquals("AQI=", events.getJSONObject(0).getString("sourceExtension"));
        assertEquals(3600, events.getJSONObject(0).getLong("timezoneOffsetSeconds"));
        assertEquals(1000, events.getJSONObject(0).getLong("eventTimeMs"));
        assertEquals("WIFI", events.getJSONObject(0).getJSONObject("networkConnectionInfo").getString("networkType"));
        assertEquals("{\"a\":1}", events.getJSONObject(1).getString("sourceExtensionJsonProto3"));
        assertEquals("abc", named.getString("logSourceName"));
        assertEquals(1, named.getJSONArray("logEvent").length());
    }

    @Test
    public void uploadStatusRulesRedirectsAndFailures() throws Exception {
        EventRecord e = event("1", "json", "{}");
        assertEquals("tx tx failure ", upload("cct", "/404", null, e));
        assertEquals("tx tx failure ", upload("cct", "/503", null, e));
        assertEquals("tx tx success ", upload("cct", "/400", null, e));
        assertEquals("tx tx success next3 ", upload("cct", "/moved", null, e));
        requests.clear();
        assertEquals("tx tx success ", upload("cct", "/loop", null, e));
        assertEquals(5, requests.size());
        requests.clear();
        assertEquals("tx tx success next3 ", upload("cct", "/404", ("1$" + url("/200") + "\\key"), e));
        assertTrue(requests.get(0).startsWith("/200 key "));
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        assertEquals("tx tx failure ", upload("cct", "/200", ("1$http://127.0.0.1:" + closed.getLocalPort() + "/\\"), e));
        assertEquals("tx tx success ", upload("cct", "/200", "1$no-url\\", e));
        assertEquals("tx tx success ", upload("cct", "/200", "2$x", e));
        assertEquals("tx tx success ", upload("other", "/200", null, e));
        assertEquals("tx ", upload("cct", "/200", null));
        assertEquals(1, requests.size());
    }

    @Test
    public void transportEventBuilderNamesMissingProperties() {
        FlexibleHolder builder = new FlexibleHolder((byte) 0, true);
        assertEquals("Property \"autoMetadata\" has not been set", assertThrows(IllegalStateException.class, () -> builder.putMetadata("k", "v")).getMessage());
        assertEquals("Missing required properties: transportName encodedPayload eventMillis uptimeMillis autoMetadata", assertThrows(IllegalStateException.class, builder::build).getMessage());
        EventRecord e = event("t", "proto", "", "k", "v");
        assertEquals("v", e.getString("k"));
        assertNull(e.code);
    }

    @Test
    public void boltsTasks() throws Exception {
        Exception boom = new IOException("boom");
        sg3 done = PluginUtils.callOnExecutor(() -> "done", Runnable::run);
        assertEquals("done", done.d);
        assertSame(boom, PluginUtils.callOnExecutor(() -> { throw boom; }, Runnable::run).e);
        Executor refusing = r -> { throw new RejectedExecutionException(); };
        Exception refused = PluginUtils.callOnExecutor(() -> "x", refusing).e;
        assertTrue(refused instanceof hj && refused.getCause() instanceof RejectedExecutionException);
        assertSame(sg3.g, PluginUtils.forResult(null));
        assertSame(sg3.h, PluginUtils.forResult(true));
        assertSame(sg3.i, PluginUtils.forResult(false));
        assertEquals(7, PluginUtils.forResult(7).d);
        assertSame(boom, PluginUtils.forException(boom).e);
        yg3 next = new yg3((byte) 0);
        PluginUtils.executeContinuation(next, task -> task.d + "!", done, Runnable::run);
        assertEquals("done!", next.a.d);
        yg3 failed = new yg3((byte) 0);
        PluginUtils.executeContinuation(failed, task -> { throw boom; }, done, Runnable::run);
        assertSame(boom, failed.a.e);
        yg3 unscheduled = new yg3((byte) 0);
        PluginUtils.executeContinuation(unscheduled, task -> null, done, refusing);
        assertTrue(unscheduled.a.e instanceof hj);
        Executor executor = (Executor) new PluginUtils().get();
        assertNotSame(executor, new PluginUtils().get());
        BlockingQueue<String> threads = new LinkedBlockingQueue<>();
        executor.execute(() -> { throw new IllegalStateException("lost"); });
        executor.execute(() -> threads.add(Thread.currentThread().getName()));
        assertNotEquals(Thread.currentThread().getName(), threads.poll(5, SECONDS));
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("TransportRuntime.Executor").get(0).msg);
    }

    @Test
    public void configureRegistersEncoders() {
        List<Class<?>> types = new ArrayList<>();
        Map<Class<?>, ObjectEncoder> batched = new HashMap<>();
        PluginUtils.VARIANT_1.configure((type, encoder) -> { types.add(type); batched.put(type, encoder); });
        assertEquals(12, types.size());
        assertEquals(List.of(oe.a, re.a, pe.a, ne.a, qe.a, se.a), List.of(batched.get(LogRequestBatch.class), batched.get(LogRequest.class),
                batched.get(ClientInfo.class), batched.get(ClientInfoFields.class), batched.get(LogEvent.class), batched.get(NetworkConnectionInfo.class)));
        Map<Class<?>, ObjectEncoder> mlKit = new HashMap<>();
        PluginUtils.VARIANT_2.configure(mlKit::put);
        assertEquals(141, mlKit.size());
        assertFalse(mlKit.containsKey(LogRequest.class));
    }

    @Test
    public void encoderSingletonsRefuseAndProtoMessageGivesItsParts() {
        for (ObjectEncoder encoder : new ObjectEncoder[] {ProtoEncoderRegistry.INSTANCE, ProtoEncoderRegistryAlt.INSTANCE, ConfigEncoder.INSTANCE, EncodeNoOpEncoder.INSTANCE,
                ThrowingEncoder.INSTANCE, TimingEncodeNoOpEncoder.INSTANCE, UnsupportedEncoder.INSTANCE, SingleFieldEncoder.INSTANCE, TripleFieldEncoder.INSTANCE}) {
            assertEquals("No encoder for java.lang.String", assertThrows(UnsupportedOperationException.class, () -> encoder.encode("x", null)).getMessage());
        }
        ProtoMessageImpl message = new ProtoMessageImpl();
        ProtoMessageBase defaults = ProtoMessageBase.DEFAULT_INSTANCES.get(ProtoMessageImpl.class);
        assertSame(defaults, message.dynamicMethod(6, null));
        assertEquals((byte) 1, message.dynamicMethod(1, null));
        assertTrue(message.dynamicMethod(4, null) instanceof ProtoMessageImpl);
        assertNotSame(defaults, message.dynamicMethod(4, null));
        assertSame(defaults, ((MessageBuilder) message.dynamicMethod(5, null)).defaultInstance);
        MessageSchemaInfo schema = (MessageSchemaInfo) message.dynamicMethod(3, null);
        assertSame(defaults, schema.defaultInstance);
        assertArrayEquals(new Object[] {"", ProtoEntry.class, "", ProtoEntry.class}, schema.objects);
        assertNull(message.dynamicMethod(7, null));
    }

    private static void await(Task task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) Thread.sleep(10);
    }

    @Test
    public void modelManagerLogsOnTheWorkerAndFillsEvents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefManager prefs = new SharedPrefManager(context);
        assertNotNull(SharedPrefManager.COMPONENT); // built on Firebase components' stand-ins as the class loads
        ModelManager manager = new ModelManager(context, prefs, new ModelEventListener() {});
        await(manager.downloadTask);
        await(manager.instanceIdTask);
        assertEquals("18.11.0", manager.downloadTask.getResult());
        BlockingQueue<Object[]> logged = new LinkedBlockingQueue<>();
        ModelEventLogger logger = (details, model) -> logged.add(new Object[] {details, model, Thread.currentThread().getName()});
        RemoteModel model = new RemoteModel("m", null, ModelType.CUSTOM) {};
        manager.logDownloadFailed(logger, model, 7);
        Object[] failed = logged.poll(5, SECONDS);
        ModelEventDetails details = (ModelEventDetails) failed[0];
        assertEquals(List.of(false, ModelType.CUSTOM, ErrorCode.DOWNLOAD_FAILED, DownloadStatus.FAILED, 7, model, "MLHandler"),
                List.of(details.successful, details.modelType, details.errorCode, details.downloadStatus, details.failureStatusCode, failed[1], failed[2]));
        manager.logDownloadStatus(logger, model, ErrorCode.DOWNLOAD_FAILED, true, ModelType.BASE, DownloadStatus.FAILED);
        assertEquals(ModelType.BASE, ((ModelEventDetails) logged.poll(5, SECONDS)[0]).modelType);
        assertEquals("Null modelType", assertThrows(NullPointerException.class, () -> manager.logDownloadStatus(logger, model, ErrorCode.DOWNLOAD_FAILED, true, null, DownloadStatus.FAILED)).getMessage());
        assertEquals("Null errorCode", assertThrows(NullPointerException.class, () -> manager.logDownloadStatus(logger, model, null, true, ModelType.BASE, DownloadStatus.FAILED)).getMessage());
        assertEquals("Null downloadStatus", assertThrows(NullPointerException.class, () -> manager.logDownloadStatus(logger, model, ErrorCode.DOWNLOAD_FAILED, true, ModelType.BASE, null)).getMessage());
        context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", "stored").commit();
        ModelLogEvent event = manager.newLogEvent("s", "e");
        assertEquals(List.of(context.getPackageName(), "s", "e", manager.instanceIdTask.getResult(), 10, -1, true),
                List.of(event.packageName, event.downloadStatus, event.errorCode, event.mlSdkInstanceId, event.eventVersion, event.commonModuleVersion, event.enabled));
        assertNotEquals("stored", event.mlSdkInstanceId);
        assertEquals(List.of(Locale.getDefault().toLanguageTag()), event.languages);
        assertSame(event.languages, manager.newLogEvent(null, null).languages);
        CountDownLatch hold = new CountDownLatch(1);
        MLTaskExecutor.workerThreadExecutor().execute(() -> { try { hold.await(); } catch (InterruptedException ignored) { } });
        assertEquals("stored", new ModelManager(context, prefs, null).newLogEvent(null, null).mlSdkInstanceId);
        hold.countDown();
    }

    @Test
    public void handleErrorHandsTheBufferedItemsOnOnce() {
        FlexibleHolder holder = new FlexibleHolder(new jb1(), new vp());
        List<Object> delivered = new ArrayList<>();
        holder.helper = (Function1) delivered::add;
        ((sn) holder.listener).a("a");
        ((sn) holder.listener).a("b");
        holder.handleError(new IOException());
        holder.handleError(new IOException());
        assertEquals(List.of(List.of("a", "b")), delivered);
        assertTrue(((kotlin.collections.ArrayDeque) holder.state).isEmpty());
    }
}
