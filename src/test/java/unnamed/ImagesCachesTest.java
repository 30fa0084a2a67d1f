package unnamed;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.net.Uri;
import android.util.Log;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImagesCachesTest {
    public static final class DataProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            if (uri.getPath().equals("/1")) c.addRow(new Object[] {"/data/img.png"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static final class Result implements DataCallback {
        Object data; Exception error;
        @Override public void onDataReady(Object d) { data = d; }
        @Override public void onLoadFailed(Exception e) { error = e; }
    }

    static Result load(MultiSourceDataFetcher f) {
        Result r = new Result();
        f.loadData(FetchPriority.NORMAL, r);
        return r;
    }

    @Test
    public void centerCropScalesAndCentresIntoPoolBitmap() throws Exception {
        CenterCropTransformation crop = new CenterCropTransformation();
        Bitmap src = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 100; y++) src.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
        List<int[]> asked = new ArrayList<>();
        BitmapProvider pool = (w, h, c) -> { asked.add(new int[] {w, h}); return Bitmap.createBitmap(w, h, c); };
        Bitmap out = crop.transform(pool, src, 100, 100);
        assertArrayEquals(new int[] {100, 100}, asked.get(0));
        // Shifted left by 50: source columns 50..149.
        assertEquals(Color.RED, out.getPixel(40, 50));
        assertEquals(Color.BLUE, out.getPixel(60, 50));
        assertSame(src, crop.transform(pool, src, 200, 100));
        assertEquals(1, asked.size());
        MessageDigest d = MessageDigest.getInstance("SHA-256");
        crop.updateDiskCacheKey(d);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes("UTF-8")), d.digest());
        assertEquals(crop, new CenterCropTransformation());
        assertEquals(crop.hashCode(), new CenterCropTransformation().hashCode());
    }

    @Test
    public void fetcherKinds() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DataProvider.class, "zg.images");
        assertEquals(new File("/data/img.png"), load(new MultiSourceDataFetcher(ctx, Uri.parse("content://zg.images/1"), (byte) 0)).data);
        Exception e = load(new MultiSourceDataFetcher(ctx, Uri.parse("content://zg.images/2"), (byte) 0)).error;
        assertTrue(e instanceof FileNotFoundException);
        assertEquals("Failed to find file path for: content://zg.images/2", e.getMessage());

        ByteArrayConverter conv = new ByteArrayConverter() {
            @Override public Class getDataClass() { return ByteBuffer.class; }
            @Override public Object convert(byte[] b) { return ByteBuffer.wrap(b); }
        };
        MultiSourceDataFetcher bytes = new MultiSourceDataFetcher(new byte[] {7}, conv, (byte) 1);
        assertEquals(ByteBuffer.class, bytes.getDataClass());
        assertEquals(ByteBuffer.wrap(new byte[] {7}), load(bytes).data);

        MultiSourceDataFetcher uri = new MultiSourceDataFetcher("data:image/png;base64,AQID", null);
        InputStream in = (InputStream) load(uri).data;
        assertEquals(1, in.read());
        uri.cleanup();
        MultiSourceDataFetcher bad = new MultiSourceDataFetcher("data:image/png,AQID", null);
        assertTrue(load(bad).error instanceof IllegalArgumentException);
        bad.cleanup();
    }

    @Test
    public void diskCacheMadeOnceInCacheDir() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        DiskCacheHolder holder = new DiskCacheHolder(new DiskCacheFactory(new AppComponent(ctx)));
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<DiskCache>> got = new ArrayList<>();
        for (int i = 0; i < 8; i++) got.add(pool.submit(holder::getDiskCache));
        DiskCache cache = got.get(0).get();
        for (Future<DiskCache> f : got) assertSame(cache, f.get());
        pool.shutdown();
        ResourceKey key = new CenterCropTransformation();
        cache.put(key, f -> f.getParentFile().getName().equals("image_manager_disk_cache") && f.mkdir());
        assertNotNull(cache.get(key));
        cache.delete(key);
        assertNull(cache.get(key));

        new File(ctx.getCacheDir(), "image_manager_disk_cache").delete();
        assertTrue(new File(ctx.getCacheDir(), "image_manager_disk_cache").createNewFile());
        assertTrue(new DiskCacheHolder(new DiskCacheFactory(new AppComponent(ctx))).getDiskCache() instanceof NoOpDiskCache);
    }

    static WeakTargetReference reference(ResourceKey key, ReferenceQueue<ResourceRequest> queue) {
        ResourceRequest request = new ResourceRequest();
        request.active = true;
        return new WeakTargetReference(key, request, queue);
    }

    @Test
    public void weakReferenceAndClassKey() throws Exception {
        ReferenceQueue<ResourceRequest> queue = new ReferenceQueue<>();
        ResourceKey key = new CenterCropTransformation();
        WeakTargetReference ref = reference(key, queue);
        for (int i = 0; i < 50 && queue.poll() == null; i++) { System.gc(); Thread.sleep(10); }
        assertNull(ref.get());
        assertSame(key, ref.key);
        assertTrue(ref.active);
        assertThrows(NullPointerException.class, () -> reference(null, queue));

        MultiClassKey a = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(a, new MultiClassKey(String.class, Integer.class, null));
        assertEquals(a.hashCode(), new MultiClassKey(String.class, Integer.class, null).hashCode());
        assertNotEquals(a, new MultiClassKey(String.class, Integer.class, Long.class));
        assertNotEquals(a, new MultiClassKey(Integer.class, String.class, null));
    }

    @Test
    public void buffersFilesAndSuppliers() throws Exception {
        ByteBufferProvider p = new ByteBufferProvider();
        Object mine = p.create();
        assertSame(mine, p.create());
        assertNotSame(mine, Executors.newSingleThreadExecutor().submit(p::create).get());

        File f = File.createTempFile("cached", ".bin");
        assertTrue(f.setLastModified(100_000L));
        CachedFile cached = new CachedFile(f, "k");
        assertEquals(100_000L, cached.getLastModified());
        f.setLastModified(200_000L);
        assertEquals(100_000L, cached.getLastModified());
        assertEquals(0L, new CachedFile(new File(f.getPath() + ".none"), "m").getLastModified());

        CacheLimits limits = (CacheLimits) new ByteTypeSupplier((byte) 1).get();
        long heap = Runtime.getRuntime().maxMemory();
        assertEquals(heap < 16 << 20 ? 1 << 20 : heap < 32 << 20 ? 2 << 20 : 4 << 20, limits.maxCacheSize);
        assertEquals(limits.maxCacheSize / 8, limits.maxCacheEntrySize);
        assertEquals(Integer.MAX_VALUE, limits.maxCacheEntries);
        assertSame(Defaults.VALUE, new ByteTypeSupplier((byte) 0).get());
        assertEquals(false, new ByteTypeSupplier((byte) 2).get());
        assertEquals(true, new ByteTypeSupplier((byte) 3).get());
        assertEquals(false, new ByteTypeSupplier((byte) 9).get());
    }

    static float[] points(String data) {
        Path path = new Path();
        SvgPathUtils.drawPathData(SvgPathUtils.parsePathData(data), path);
        return path.approximate(0.1f);
    }

    @Test
    public void svgPathParsesAndReplays() {
        PathSegment[] s = SvgPathUtils.parsePathData("M10-5.5.5 1e-1,2Z");
        assertEquals(2, s.length);
        assertEquals('M', s[0].type);
        assertArrayEquals(new float[] {10, -5.5f, 0.5f, 0.1f, 2}, s[0].params, 0);
        assertEquals(0, s[1].params.length);
        RuntimeException e = assertThrows(RuntimeException.class, () -> SvgPathUtils.parsePathData("M1e 2"));
        assertEquals("error in parsing \"M1e 2\"", e.getMessage());
        assertTrue(e.getCause() instanceof NumberFormatException);

        Path want = new Path();
        want.moveTo(10, 10); want.lineTo(20, 10); want.lineTo(30, 10); want.lineTo(30, 20);
        want.cubicTo(30, 30, 20, 30, 20, 20); want.cubicTo(20, 10, 10, 10, 10, 20);
        want.quadTo(10, 30, 0, 30); want.quadTo(-10, 30, -10, 20);
        PathSegment.drawArc(want, -10, 20, 0, 10, 5, 5, 0, false, true);
        want.close(); want.moveTo(10, 10); want.lineTo(5, 5); want.lineTo(5, 0);
        float[] expected = want.approximate(0.1f);
        assertArrayEquals(expected, points("M10 10L20 10H30V20C30 30 20 30 20 20S10 10 10 20Q10 30 0 30T-10 20A5 5 0 0 1 0 10ZL5 5 5 0"), 1e-3f);
        assertArrayEquals(expected, points("m10 10l10 0h10v10c0 10-10 10-10 0s-10-10-10 0q0 10-10 10t-10-10a5 5 0 0 1 10-10zl-5-5 0-5"), 1e-3f);
        assertArrayEquals(expected, points("M10 10 20 10L30 10V20C30 30 20 30 20 20S10 10 10 20Q10 30 0 30T-10 20A5 5 0 0 1 0 10ZL5 5L5 0"), 1e-3f);
    }

    @Test
    public void trieReusesNodesOnSharedParts() {
        TrieNode root = new TrieNode(1);
        TreeKey a = new TreeKey(1, 2, 3), b = new TreeKey(1, 2, 4), c = new TreeKey(1, 2, 4);
        root.append(a, 0, 2);
        root.append(b, 0, 2);
        assertEquals(1, root.children.size());
        TrieNode two = (TrieNode) ((TrieNode) root.children.get(1)).children.get(2);
        assertNull(two.value);
        assertSame(a, ((TrieNode) two.children.get(3)).value);
        root.append(c, 0, 2);
        assertEquals(2, two.children.size());
        assertSame(c, ((TrieNode) two.children.get(4)).value);
    }

    @Test
    public void smallValues() throws Exception {
        assertEquals(new RequestNumber(5), new RequestNumber(5));
        assertEquals(new RequestNumber(5).hashCode(), new RequestNumber(5).hashCode());
        assertNotEquals(new RequestNumber(5), new RequestNumber(6));
        assertEquals("RequestNumber(value=5)", new RequestNumber(5).toString());
        assertEquals(new DeviceInfo("g", "p"), new DeviceInfo("g", "p"));
        assertEquals(new DeviceInfo("g", "p").hashCode(), new DeviceInfo("g", "p").hashCode());
        assertNotEquals(new DeviceInfo("g", "p"), new DeviceInfo("g", "q"));

        assertEquals(3, RoundingUtils.roundToInt(2.5));
        assertEquals(Integer.MAX_VALUE, RoundingUtils.roundToInt(3e9));
        assertEquals(Integer.MIN_VALUE, RoundingUtils.roundToInt(-3e9f));
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException.class, () -> RoundingUtils.roundToInt(Double.NaN)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> RoundingUtils.roundToInt(Float.NaN));

        ShadowLog.setLoggable("SoLoader", Log.DEBUG);
        LogUtil.logDebug("loaded");
        assertEquals("loaded", ShadowLog.getLogsForTag("SoLoader").get(0).msg);
        ShadowLog.setLoggable("quiet", Log.INFO);
        LogUtil.logVerbose("quiet", "x");
        assertTrue(ShadowLog.getLogsForTag("quiet").isEmpty());

        int[] priority = new int[1];
        new PriorityRunnable(() -> priority[0] = android.os.Process.getThreadPriority(android.os.Process.myTid()), (byte) 0).run();
        assertEquals(android.os.Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
        Runnable failing = () -> { throw new IllegalStateException("boom"); };
        new PriorityRunnable(failing, (byte) 1).run();
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("TransportRuntime.Executor").get(0).msg);
        assertThrows(IllegalStateException.class, () -> new PriorityRunnable(failing, (byte) 2).run());

        assertSame(Registry.ENTRIES, new StringSanitizer().entries);
        assertEquals("a b", StringSanitizer.WHITESPACE_PATTERN.pattern.matcher("a \t b").replaceAll(" "));
        assertEquals("ab", StringSanitizer.NON_ALPHANUMERIC_PATTERN.pattern.matcher("a-b").replaceAll(""));

        MapViewSet entries = new MapViewSet(new h55("k", "v"), new Object[] {"k", "v"}, (byte) 0);
        Map.Entry<String, String> kv = new AbstractMap.SimpleImmutableEntry<>("k", "v");
        assertTrue(entries.contains(kv));
        assertFalse(entries.contains(new AbstractMap.SimpleImmutableEntry<>("k", null)));
        assertEquals(Collections.singleton(kv), entries);
        assertEquals(kv.hashCode(), entries.hashCode());
        MapViewSet keys = new MapViewSet(new h55("k", "v"), new g55("k"), (byte) 1);
        assertTrue(keys.contains("k"));
        assertFalse(keys.contains("v"));
        assertEquals(Collections.singleton("k"), keys);

        assertEquals(1, PatternHolder.EMPTY_PATTERN.split("a").length);
        assertNotNull(DefaultOptionsHolder.DEFAULT_OPTIONS);
        ApplicationContextHolder holder = new ApplicationContextHolder(RuntimeEnvironment.getApplication());
        assertFalse(holder.initialized);
        Exception cause = new java.io.IOException("io");
        assertSame(cause, new WrappedRuntimeException(cause).getCause());
    }
}
