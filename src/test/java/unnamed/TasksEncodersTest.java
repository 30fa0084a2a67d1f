package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;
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
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class TasksEncodersTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String log;

    // The log backend: /<code> answers with that code, /moved redirects to /200 and /loop to itself.
    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            sent.add(path + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), UTF_8));
            byte[] body = "{\"nextRequestWaitMillis\":\"3000\"}".getBytes(UTF_8);
            ex.getResponseHeaders().add("Location", url(path.equals("/loop") ? "/loop" : "/200"));
            ex.sendResponseHeaders(path.length() > 4 ? 302 : Integer.parseInt(path.substring(1)), body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static EventRecord event(String tag, String encoding, String payload, String... metadata) {
        FlexibleHolder builder = new FlexibleHolder((byte) 0, true);
        builder.owner = tag;
        builder.payload = new EncodedPayload(new Encoding(encoding), payload.getBytes(UTF_8));
        builder.cache = 1000L;
        builder.listener = 20L;
        builder.state = new HashMap<>();
        for (int i = 0; i < metadata.length; i += 2) builder.putMetadata(metadata[i], metadata[i + 1]);
        return builder.build();
    }

    // Uploads through the uploader FlexibleHolder kind 11 builds; gives what the store was told.
    private String upload(String backendName, String endpoint, String extras, EventRecord... events) throws Exception {
        List<StoredEvent> batch = new ArrayList<>();
        for (EventRecord e : events) batch.add(new StoredEvent(0, null, e));
        EventStore store = new EventStore() {
            public Object runInTransaction(CriticalSection section) { log += "tx "; return section.execute(); }
            public Iterable loadBatch(UploadRequest request) { return batch; }
            public void recordSuccess(Iterable done) { log += "done"; }
            public void recordFailure(Iterable failed) { log += "retry"; }
            public void recordNextCallTime(UploadRequest request, long at) { log += Math.round((at - System.currentTimeMillis()) / 1000.0); }
        };
        CctBackend backend = new CctBackend(new URL(url(endpoint)), new Clock((byte) 23), new Clock((byte) 0));
        WorkScheduler scheduler = () -> null;
        FlexibleHolder factory = new FlexibleHolder(RuntimeEnvironment::getApplication, () -> (BackendRegistry) name -> name.equals("cct") ? backend : null,
                () -> store, () -> scheduler, () -> (Executor) Runnable::run, () -> store);
        assertNotSame(factory.get(), factory.get());
        log = "";
        ((TextInputController) factory.get()).uploadBatch(new UploadRequest(backendName, extras == null ? null : extras.getBytes(UTF_8)), 1);
        return log;
    }

    @Test
    public void uploadBatchSendsOneJsonRequestPerTag() throws Exception {
        assertEquals("tx tx done3", upload("cct", "/200", null, event("12", "proto", "\u0001\u0002", "model", "Pixel", "net-type", "1"),
                event("12", "json", "{}", "model", "Other"), event("abc", "json", "[]"), event("abc", "xml", "<a/>")));
        JSONArray requests = new JSONObject(sent.get(0).substring(4)).getJSONArray("logRequest");
        JSONObject numbered = requests.getJSONObject(0), named = requests.getJSONObject(1);
        if (named.has("logSource")) { named = numbered; numbered = requests.getJSONObject(1); }
        JSONArray events = numbered.getJSONArray("logEvent");
        assertEquals(List.of(2, 12, "Pixel", "AQI=", "WIFI", "{}", "abc", 1), List.of(requests.length(), numbered.getInt("logSource"),
                numbered.getJSONObject("clientInfo").getJSONObject("androidClientInfo").getString("model"), events.getJSONObject(0).getString("sourceExtension"),
                events.getJSONObject(0).getJSONObject("networkConnectionInfo").getString("networkType"), events.getJSONObject(1).getString("sourceExtensionJsonProto3"),
                named.getString("logSourceName"), named.getJSONArray("logEvent").length()));
    }

    @Test
    public void uploadStatusRulesRedirectsAndFailures() throws Exception {
        EventRecord e = event("1", "json", "{}");
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        // 404, 5xx and IO errors are retried; other codes, unknown backends and bad extras are fatal.
        assertEquals(List.of("tx tx retry", "tx tx retry", "tx tx done", "tx tx done3", "tx tx retry", "tx tx done3", "tx tx done", "tx tx done", "tx tx done", "tx "),
                List.of(upload("cct", "/404", null, e), upload("cct", "/503", null, e), upload("cct", "/400", null, e), upload("cct", "/moved", null, e),
                        upload("cct", "/200", "1$http://127.0.0.1:" + closed.getLocalPort() + "/\\", e), upload("cct", "/404", "1$" + url("/200") + "\\key", e),
                        upload("cct", "/200", "1$no-url\\", e), upload("cct", "/200", "2$x", e), upload("other", "/200", null, e), upload("cct", "/200", null)));
        sent.clear();
        assertEquals("tx tx done", upload("cct", "/loop", null, e));
        assertEquals(5, sent.size());
    }

    @Test
    public void transportEventBuilderNamesMissingProperties() {
        FlexibleHolder builder = new FlexibleHolder((byte) 0, true);
        assertEquals("Property \"autoMetadata\" has not been set", assertThrows(IllegalStateException.class, () -> builder.putMetadata("k", "v")).getMessage());
        assertEquals("Missing required properties: transportName encodedPayload eventMillis uptimeMillis autoMetadata",
                assertThrows(IllegalStateException.class, builder::build).getMessage());
    }

    @Test
    public void boltsTasks() throws Exception {
        Exception boom = new IOException();
        Executor refusing = r -> { throw new RejectedExecutionException(); };
        TaskCompletionSource next = new TaskCompletionSource((byte) 0), unscheduled = new TaskCompletionSource((byte) 0);
        PluginUtils.executeContinuation(next, task -> task.result + "!", PluginUtils.callOnExecutor(() -> "done", Runnable::run), Runnable::run);
        PluginUtils.executeContinuation(unscheduled, task -> null, next.task, refusing);
        assertEquals(List.of("done!", boom, RejectedExecutionException.class, ExecutorException.class, BoltsTask.TASK_NULL, BoltsTask.TASK_TRUE, BoltsTask.TASK_FALSE, boom),
                List.of(next.task.result, PluginUtils.callOnExecutor(() -> { throw boom; }, Runnable::run).error, PluginUtils.callOnExecutor(() -> 1, refusing).error.getCause().getClass(),
                        unscheduled.task.error.getClass(), PluginUtils.forResult(null), PluginUtils.forResult(true), PluginUtils.forResult(false),
                        PluginUtils.forException(boom).error));
        Executor executor = (Executor) new PluginUtils().get();
        assertNotSame(executor, new PluginUtils().get());
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(() -> { throw new IllegalStateException(); });
        executor.execute(ran::countDown);
        ran.await(5, SECONDS);
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("TransportRuntime.Executor").get(0).msg);
    }

    @Test
    public void configureRegistersEncodersAndSingletonsRefuse() {
        Map<Class<?>, ObjectEncoder> batched = new LinkedHashMap<>(), mlKit = new HashMap<>();
        PluginUtils.VARIANT_1.configure(batched::put);
        PluginUtils.VARIANT_2.configure(mlKit::put);
        assertEquals(List.of(LogRequestBatch.class, LogRequest.class, ClientInfo.class, ClientInfoFields.class, LogEvent.class, NetworkConnectionInfo.class), List.copyOf(batched.keySet()));
        List<Object> encoders = new ArrayList<>(batched.values());
        encoders.add(mlKit.size());
        assertEquals(List.of(BatchedLogRequestEncoder.INSTANCE, LogRequestEncoder.INSTANCE, ClientInfoEncoder.INSTANCE, AndroidClientInfoEncoder.INSTANCE,
                LogEventEncoder.INSTANCE, NetworkConnectionInfoEncoder.INSTANCE, 141), encoders);
        for (ObjectEncoder encoder : new ObjectEncoder[] {ProtoEncoderRegistry.INSTANCE, ProtoEncoderRegistryAlt.INSTANCE, ConfigEncoder.INSTANCE, EncodeNoOpEncoder.INSTANCE,
                ThrowingEncoder.INSTANCE, TimingEncodeNoOpEncoder.INSTANCE, UnsupportedEncoder.INSTANCE, SingleFieldEncoder.INSTANCE, TripleFieldEncoder.INSTANCE}) {
            assertThrows(UnsupportedOperationException.class, () -> encoder.encode("x", null));
        }
        ProtoMessageImpl message = new ProtoMessageImpl();
        Object defaults = ProtoMessageBase.DEFAULT_INSTANCES.get(ProtoMessageImpl.class);
        MessageSchemaInfo schema = (MessageSchemaInfo) message.dynamicMethod(3, null);
        assertEquals(List.of((byte) 1, defaults, defaults, defaults, List.of("", ProtoEntry.class, "", ProtoEntry.class), ProtoMessageImpl.class),
                List.of(message.dynamicMethod(1, null), message.dynamicMethod(6, null), ((MessageBuilder) message.dynamicMethod(5, null)).defaultInstance,
                        schema.defaultInstance, List.of(schema.objects), message.dynamicMethod(4, null).getClass()));
    }

    @Test
    public void modelManagerLogsOnTheWorkerAndFillsEvents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefManager prefs = new SharedPrefManager(context);
        ModelManager manager = new ModelManager(context, prefs, null);
        for (int i = 0; i < 500 && !manager.instanceIdTask.isComplete(); i++) Thread.sleep(10);
        BlockingQueue<List<Object>> logged = new LinkedBlockingQueue<>();
        ModelEventLogger logger = (d, model) -> logged.add(List.of(d.successful, d.modelType, d.errorCode, d.downloadStatus, d.failureStatusCode, Thread.currentThread().getName()));
        RemoteModel model = new RemoteModel("m", null, ModelType.CUSTOM) {};
        manager.logDownloadFailed(logger, model, 7);
        manager.logDownloadStatus(logger, model, ErrorCode.DOWNLOAD_FAILED, true, ModelType.BASE, DownloadStatus.FAILED);
        assertEquals(List.of(false, ModelType.CUSTOM, ErrorCode.DOWNLOAD_FAILED, DownloadStatus.FAILED, 7, "MLHandler"), logged.poll(5, SECONDS));
        assertEquals(List.of(true, ModelType.BASE), logged.poll(5, SECONDS).subList(0, 2));
        assertEquals("Null modelType", assertThrows(NullPointerException.class, () -> manager.logDownloadStatus(logger, model, null, true, null, null)).getMessage());
        ModelLogEvent event = manager.newLogEvent("s", "e");
        assertEquals(List.of("18.11.0", context.getPackageName(), "s", "e", manager.instanceIdTask.getResult(), 10, -1, List.of(Locale.getDefault().toLanguageTag())),
                List.of(manager.downloadTask.getResult(), event.packageName, event.downloadStatus, event.errorCode, event.mlSdkInstanceId, event.eventVersion,
                        event.commonModuleVersion, event.languages));
        assertSame(event.languages, manager.newLogEvent(null, null).languages);
    }

    @Test
    public void handleErrorHandsTheBufferedItemsOnOnce() {
        FlexibleHolder holder = new FlexibleHolder(new BatchCallback(), new BatchExecutor());
        List<Object> delivered = new ArrayList<>();
        holder.helper = (Function1) delivered::add;
        ((BufferedChannel) holder.listener).offer("a");
        ((BufferedChannel) holder.listener).offer("b");
        holder.handleError(new IOException());
        holder.handleError(new IOException());
        assertEquals(List.of(List.of("a", "b")), delivered);
    }
}
