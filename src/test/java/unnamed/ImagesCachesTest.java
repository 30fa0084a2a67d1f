/*
 * Exercises, under Robolectric with native graphics, a group of image-loading and caching helpers.
 * These are a center-crop bitmap transformation, a data fetcher fed by a content provider, byte
 * arrays or data URIs, a disk cache built once behind a holder, and small value, key, trie,
 * path-parsing, logging and executor types. The nested provider answers file-path queries. load()
 * collects a fetcher's callback outcome, and sameValue() checks equals and hashCode pairs. Beyond
 * the registered provider, tests touch only files under the app cache directory and temp files.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.util.Log;
import java.io.*;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImagesCachesTest {
    /**
     * Registered in fetcherKinds under one authority. A query on path /1 returns a single row
     * holding a file path in whatever column the caller projected. Any other path returns an empty
     * cursor, which produces the missing-file case.
     */
    public static final class Files extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            if (u.getPath().equals("/1")) c.addRow(new Object[] {"/data/a.png"});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Checks value semantics: a and b must be equal with equal hash codes, and a must differ from
     * other.
     */
    static void sameValue(Object a, Object b, Object other) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, other);
    }

    /**
     * Runs a fetcher and returns {data, error}. The slots are read as soon as loadData returns, so
     * only a callback made before it returns is seen, and an unused slot stays null.
     */
    static Object[] load(MultiSourceDataFetcher f) {
        Object[] got = new Object[2];
        f.loadData(FetchPriority.NORMAL, new DataCallback() {
            @Override public void onDataReady(Object d) { got[0] = d; }
            @Override public void onLoadFailed(Exception e) { got[1] = e; }
        });
        return got;
    }

    @Test
    public void centerCrop() throws Exception {
        CenterCropTransformation crop = new CenterCropTransformation();
        Bitmap src = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // Left half red (columns 0..99), right half blue (100..199), so the crop offset shows at
        // the colour boundary.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 100; y++) src.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
        List<Bitmap> taken = new ArrayList<>();
        // The pool records every bitmap it is asked for but always hands back the first one. The
        // list therefore shows both how many bitmaps were taken and which one came out.
        BitmapProvider pool = (w, h, c) -> { taken.add(Bitmap.createBitmap(w, h, c)); return taken.get(0); };
        Bitmap out = crop.transform(pool, src, 100, 100);
        assertEquals(List.of(out), taken);
        assertEquals(100, out.getWidth());
        // Moved left by (int) (-50 + 0.5) = -49: source columns 49..148.
        assertEquals(Color.RED, out.getPixel(50, 50));
        assertEquals(Color.BLUE, out.getPixel(51, 50));
        // A target that already matches the source size returns the source itself without asking
        // the pool, so taken stays at one bitmap.
        assertSame(src, crop.transform(pool, src, 200, 100));
        assertEquals(1, taken.size());
        // The disk cache key is the MD5 of a fixed identifier string's bytes, so every instance
        // writes the same key bytes.
        MessageDigest d = MessageDigest.getInstance("MD5");
        crop.updateDiskCacheKey(d);
        assertArrayEquals(MessageDigest.getInstance("MD5").digest("com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes()), d.digest());
        sameValue(crop, new CenterCropTransformation(), src);
    }

    @Test
    public void fetcherKinds() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Registers the provider above so content URIs with this authority resolve to it.
        Robolectric.setupContentProvider(Files.class, "zg.images");
        Uri found = Uri.parse("content://zg.images/1"), missing = Uri.parse("content://zg.images/2");
        assertEquals(new File("/data/a.png"), load(new MultiSourceDataFetcher(ctx, found, (byte) 0))[0]);
        // Path /2 yields an empty cursor, which the fetcher reports as FileNotFoundException
        // naming the URI.
        Exception e = (Exception) load(new MultiSourceDataFetcher(ctx, missing, (byte) 0))[1];
        assertEquals(FileNotFoundException.class, e.getClass());
        assertEquals("Failed to find file path for: content://zg.images/2", e.getMessage());

        ByteArrayConverter conv = new ByteArrayConverter() {
            @Override public Class getDataClass() { return ByteBuffer.class; }
            @Override public Object convert(byte[] b) { return ByteBuffer.wrap(b); }
        };
        // With byte 1 the array goes to the converter, and whatever the converter returns is
        // delivered.
        assertEquals(ByteBuffer.wrap(new byte[] {7}), load(new MultiSourceDataFetcher(new byte[] {7}, conv, (byte) 1))[0]);

        MultiSourceDataFetcher uri = new MultiSourceDataFetcher("data:image/png;base64,AQID", null);
        // A base64 data URI is decoded into a stream whose first byte is 1.
        assertEquals(1, ((InputStream) load(uri)[0]).read());
        uri.cleanup();
        // Without the base64 marker the URI is rejected, and the error arrives through
        // onLoadFailed rather than being thrown.
        MultiSourceDataFetcher bad = new MultiSourceDataFetcher("data:image/png,AQID", null);
        assertTrue(load(bad)[1] instanceof IllegalArgumentException);
        bad.cleanup();
    }

    @Test
    public void diskCacheMadeOnce() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        DiskCacheHolder holder = new DiskCacheHolder(new DiskCacheFactory(new AppComponent(ctx)));
        ExecutorService pool = Executors.newFixedThreadPool(4);
        // Eight concurrent calls on four threads must all receive one instance, so getDiskCache
        // has to create the cache at most once.
        List<Future<DiskCache>> got = pool.invokeAll(Collections.nCopies(8, (Callable<DiskCache>) holder::getDiskCache));
        DiskCache cache = got.get(0).get();
        for (Future<DiskCache> f : got) assertSame(cache, f.get());
        ResourceKey key = new CenterCropTransformation();
        File dir = new File(ctx.getCacheDir(), "image_manager_disk_cache");
        // The writer succeeds only if it is given a file inside the cache directory and can create
        // it there. get then finds an entry after put and none after delete.
        cache.put(key, f -> f.getParentFile().equals(dir) && f.mkdir());
        assertNotNull(cache.get(key));
        cache.delete(key);
        assertNull(cache.get(key));

        // Replacing the cache directory with a plain file makes it impossible to create, and a
        // fresh holder then falls back to a no-op cache instead of failing.
        assertTrue(dir.delete() && dir.createNewFile());
        assertTrue(new DiskCacheHolder(new DiskCacheFactory(new AppComponent(ctx))).getDiskCache() instanceof NoOpDiskCache);
    }

    @Test
    public void weakReferenceAndClassKey() {
        ResourceKey key = new CenterCropTransformation();
        ResourceRequest request = new ResourceRequest();
        request.active = true;
        WeakTargetReference ref = new WeakTargetReference(key, request, new ReferenceQueue<>());
        // Clearing the referent must not lose the key or the request's active flag, which the
        // reference took at construction.
        ref.clear(); // as the collector does
        assertSame(key, ref.key);
        assertTrue(ref.active);
        Class s = String.class;
        // Keys with the same classes are equal even with a null third class, and changing only
        // that third class makes them differ.
        sameValue(new MultiClassKey(s, s, null), new MultiClassKey(s, s, null), new MultiClassKey(s, s, s));
    }

    @Test
    public void buffersFilesAndSuppliers() throws Exception {
        ByteBufferProvider p = new ByteBufferProvider();
        Object mine = p.create();
        assertSame(mine, p.create());
        // create returns one object per thread: the same object on repeated calls here and a
        // different one from another thread.
        assertNotSame(mine, Executors.newSingleThreadExecutor().submit(p::create).get());

        File f = File.createTempFile("cached", "");
        f.setLastModified(100_000);
        CachedFile cached = new CachedFile(f, "k");
        // The modification time is read once at construction, so a later change to the file is not
        // seen.
        assertEquals(100_000, cached.getLastModified());
        f.setLastModified(200_000);
        assertEquals(100_000, cached.getLastModified());
        // A file that does not exist reports 0.
        assertEquals(0, new CachedFile(new File(f + "x"), "m").getLastModified());

        CacheLimits limits = (CacheLimits) new ByteTypeSupplier((byte) 1).get();
        long heap = Runtime.getRuntime().maxMemory();
        // With byte 1 the cache is sized by max heap: under 16 MiB gives 1 MiB, under 32 MiB gives
        // 2 MiB, otherwise 4 MiB. For example, 256 MiB of heap gives 4 MiB and, by the next check,
        // a 512 KiB entry limit.
        assertEquals(heap < 16 << 20 ? 1 << 20 : heap < 32 << 20 ? 2 << 20 : 4 << 20, limits.maxCacheSize);
        assertEquals(limits.maxCacheSize / 8, limits.maxCacheEntrySize);
        // Byte 0 returns a shared default instance. Byte 3 yields true, while 2 and an
        // unrecognised 9 yield false.
        assertSame(Defaults.VALUE, new ByteTypeSupplier((byte) 0).get());
        assertEquals(List.of(true, false, false), List.of(new ByteTypeSupplier((byte) 3).get(),
                new ByteTypeSupplier((byte) 2).get(), new ByteTypeSupplier((byte) 9).get()));
    }

    /**
     * Parses path data, draws it into a new Path and flattens it to (fraction, x, y) triples
     * within 0.1 error, so two paths can be compared as point lists.
     */
    static float[] points(String data) {
        Path path = new Path();
        SvgPathUtils.drawPathData(SvgPathUtils.parsePathData(data), path);
        return path.approximate(0.1f);
    }

    @Test
    public void svgPath() {
        // When tokenising, a minus sign or a second decimal point starts a new number, and an
        // exponent keeps its sign (1e-1 is 0.1). A comma separates numbers, and Z becomes its own
        // segment with no parameters.
        PathSegment[] s = SvgPathUtils.parsePathData("M10-5.5.5 1e-1,2Z");
        assertEquals('M', s[0].type);
        assertArrayEquals(new float[] {10, -5.5f, 0.5f, 0.1f, 2}, s[0].params, 0);
        assertEquals('Z', s[1].type);
        // An exponent with no digits fails, and the message quotes the whole input.
        RuntimeException e = assertThrows(RuntimeException.class, () -> SvgPathUtils.parsePathData("M1e 2"));
        assertEquals("error in parsing \"M1e 2\"", e.getMessage());

        Path want = new Path();
        want.moveTo(10, 10); want.lineTo(20, 10); want.lineTo(30, 10); want.lineTo(30, 20);
        // The second cubic's first control point (20,10) is the previous second control point
        // (20,30) reflected through the current point (20,20), as S requires.
        want.cubicTo(30, 30, 20, 30, 20, 20); want.cubicTo(20, 10, 10, 10, 10, 20);
        // Likewise T's implied control point (-10,30) is Q's control point (10,30) reflected
        // through (0,30).
        want.quadTo(10, 30, 0, 30); want.quadTo(-10, 30, -10, 20);
        PathSegment.drawArc(want, -10, 20, 0, 10, 5, 5, 0, false, true);
        // After Z the current point returns to the subpath start (10,10), and the extra coordinate
        // pair after L is an implicit second lineTo.
        want.close(); want.moveTo(10, 10); want.lineTo(5, 5); want.lineTo(5, 0);
        float[] expected = want.approximate(0.1f);
        assertArrayEquals(expected, points("M10 10 20 10H30V20C30 30 20 30 20 20S10 10 10 20Q10 30 0 30T-10 20A5 5 0 0 1 0 10ZL5 5 5 0"), 1e-3f);
        // The same shape in relative commands, with each offset added to the current point, must
        // give the same points.
        assertArrayEquals(expected, points("m10 10l10 0h10v10c0 10-10 10-10 0s-10-10-10 0q0 10-10 10t-10-10a5 5 0 0 1 10-10zl-5-5 0-5"), 1e-3f);
    }

    @Test
    public void trieReusesNodes() {
        TrieNode root = new TrieNode(1);
        TreeKey a = new TreeKey(1, 2, 3), b = new TreeKey(1, 2, 4);
        // Both keys are appended over indices 0 to 2 and share the prefix 1, 2.
        root.append(a, 0, 2);
        root.append(b, 0, 2);
        // The shared prefix gives one child per level until the last values 3 and 4 split, and
        // each leaf holds its own key.
        assertEquals(1, root.children.size());
        TrieNode two = (TrieNode) ((TrieNode) root.children.get(1)).children.get(2);
        assertEquals(2, two.children.size());
        assertSame(a, ((TrieNode) two.children.get(3)).value);
        assertSame(b, ((TrieNode) two.children.get(4)).value);
    }

    @Test
    public void smallValues() {
        sameValue(new RequestNumber(5), new RequestNumber(5), new RequestNumber(6));
        sameValue(new DeviceInfo("g", "p"), new DeviceInfo("g", "p"), new DeviceInfo("g", "q"));

        // Half rounds up (2.5 to 3), values past the int range clamp to Integer.MAX_VALUE, and NaN
        // throws.
        assertEquals(3, RoundingUtils.roundToInt(2.5));
        assertEquals(Integer.MAX_VALUE, RoundingUtils.roundToInt(3e9));
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException.class, () -> RoundingUtils.roundToInt(Float.NaN)).getMessage());

        // The tag is made loggable at DEBUG first, so the message reaches ShadowLog.
        ShadowLog.setLoggable("SoLoader", Log.DEBUG);
        LogUtil.logDebug("loaded");
        assertEquals("loaded", ShadowLog.getLogsForTag("SoLoader").get(0).msg);

        int[] priority = new int[1];
        // With byte 0 the task runs at background priority, which the task reads back from its own
        // thread.
        new PriorityRunnable(() -> priority[0] = android.os.Process.getThreadPriority(0), (byte) 0).run();
        assertEquals(android.os.Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
        Runnable failing = () -> { throw new IllegalStateException(); };
        // With byte 1 the task's exception is caught and logged under that tag, so run returns
        // normally.
        new PriorityRunnable(failing, (byte) 1).run();
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("TransportRuntime.Executor").get(0).msg);

        RegularImmutableMap map = new RegularImmutableMap("k", "v");
        // With byte 0 the key/value array is viewed as entries. Equality and hashCode match a set
        // holding one plain entry, and a same-key entry with a different value is not contained.
        MapViewSet entries = new MapViewSet(map, new Object[] {"k", "v"}, (byte) 0);
        Map.Entry<String, String> kv = new AbstractMap.SimpleImmutableEntry<>("k", "v");
        assertEquals(Set.of(kv), entries);
        assertEquals(kv.hashCode(), entries.hashCode());
        assertFalse(entries.contains(new AbstractMap.SimpleImmutableEntry<>("k", null)));
        // With byte 1 the given list is viewed as the key set.
        assertEquals(Set.of("k"), new MapViewSet(map, new RegularImmutableList("k"), (byte) 1));
    }
}
