/*
 * Collects static helpers together with an instance whose behaviour depends on its variant byte.
 * The helpers turn protocol lists into names and into a length-prefixed byte encoding, create and
 * complete BoltsTask objects directly or through an Executor, build an Intent that opens
 * PdfPreviewActivity, and assemble result maps for a file-open call. The instance implements
 * several single-method interfaces: screen density from resources, an identity function, encoder
 * registration whose table depends on variant, and a Provider that makes a fresh logging
 * single-thread executor on each call. The VARIANT_ constants are shared prebuilt instances.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zg.file_preview.PdfPreviewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class PluginUtils implements DensitySource, ValueFunction, Configurator, Provider, Factory {
    public static PluginUtils cachedInstance;
    /**
     * In configure, variant 1 selects the log-request encoder table, while variants 2 to 5 take
     * the default table.
     */
    public static final PluginUtils VARIANT_1 = new PluginUtils((byte) 1);
    public static final PluginUtils VARIANT_2 = new PluginUtils((byte) 2);
    public static final PluginUtils VARIANT_3 = new PluginUtils((byte) 3);
    public static final PluginUtils VARIANT_4 = new PluginUtils((byte) 4);
    public static final PluginUtils VARIANT_5 = new PluginUtils((byte) 5);

    /**
     * Read by configure and toString to choose a branch. The no-arg constructor sets it to 7,
     * which falls to the default branch in both.
     */
    public final byte variant;

    public PluginUtils() {
        variant = 7;
        new LinkedHashSet<>(20);
    }

    /**
     * Lets callers pick any variant, including 21, which is the only one toString gives its own
     * text.
     */
    public PluginUtils(byte variant) {
        this.variant = variant;
    }

    // Names of the given protocols, leaving out HTTP_1_0.
    public static ArrayList protocolNames(List protocols) {
        // The first pass removes HTTP_1_0 and the second turns the remaining protocols into
        // strings, keeping input order. For example, three protocols of which one is HTTP_1_0 give
        // two names.
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // The comparison is by identity, and any element that is not a Protocol throws
            // ClassCastException at this cast.
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(ListUtils.defaultCapacity(filtered, 10));
        int size = filtered.size();
        int i = 0;
        while (i < size) {
            Object protocol = filtered.get(i);
            i++;
            // The names are whatever Protocol.toString returns.
            names.add(((Protocol) protocol).toString());
        }
        return names;
    }

    /**
     * Returns the task at once; the callable runs later on executor. A null executor throws
     * immediately. If execute itself throws, the task fails with the exception wrapped in
     * ExecutorException instead of the caller seeing it.
     */
    public static BoltsTask callOnExecutor(Callable callable, Executor executor) {
        // Checked before anything else, so a null executor throws NullPointerException to the
        // caller instead of failing the task.
        Objects.requireNonNull(executor);
        // The source exists before execute runs, so the runnable and the failure path below both
        // complete the same source.
        TaskCompletionSource source = new TaskCompletionSource((byte) 0);
        try {
            // The runnable carries both callable and source, so the callable's outcome reaches the
            // caller only through the returned task.
            executor.execute(new DeliveryRunnable(callable, source, (byte) 11));
        } catch (Exception e) {
            source.setError(new ExecutorException(e));
        }
        // Depending on the executor, this can be returned before the callable has run.
        return source.task;
    }

    /**
     * Schedules continuation on executor and passes it the finished task and the source that
     * receives its outcome. There is no null check before the call: a null executor throws
     * NullPointerException inside the try, so it also becomes an ExecutorException on source
     * instead of reaching the caller.
     */
    public static void executeContinuation(TaskCompletionSource source, BoltsContinuation continuation, BoltsTask task, Executor executor) {
        try {
            executor.execute(new ContinueWithRunnable(continuation, task, source, (byte) 0));
        } catch (Exception e) {
            source.setError(new ExecutorException(e));
        }
    }

    // Each protocol name is written preceded by its length.
    public static byte[] encodeProtocols(List protocols) {
        // All names go into one buffer, which is drained in full at the end.
        DataBuffer buffer = new DataBuffer();
        ArrayList names = protocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object item = names.get(i);
            i++;
            String name = (String) item;
            // The prefix is name.length(), a char count passed to writeByte. It matches the UTF-8
            // byte count from writeUtf8 only for ASCII names. For example, the name ab becomes
            // three bytes: 2, then the two letters.
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        // Reading buffer.size bytes takes everything written, so the array is exactly the
        // concatenated prefixed names, and it is empty when every protocol was HTTP_1_0 or the
        // list was empty.
        return buffer.readByteArray(buffer.size);
    }

    public static Intent createPreviewIntent(HostActivity activity, Uri uri, String sessionId, String fileName, String fileTitle, boolean shareEnabled) {
        // The explicit intent targets PdfPreviewActivity, with activity as the starting context.
        Intent intent = new Intent(activity, PdfPreviewActivity.class);
        // The document URI is always set. The three string extras below are added only when
        // non-null, so the receiver finds them absent rather than present with a null value.
        intent.putExtra("zg_file_preview.document_uri", uri);
        if (sessionId != null) {
            intent.putExtra("zg_file_preview.session_id", sessionId);
        }
        if (fileName != null) {
            intent.putExtra("zg_file_preview.file_name", fileName);
        }
        if (fileTitle != null) {
            intent.putExtra("zg_file_preview.file_title", fileTitle);
        }
        // The share flag is always written, so this extra is present even when it is false.
        intent.putExtra("zg_file_preview.share_enable", shareEnabled);
        // New document flag together with read permission on the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static BoltsTask forException(Exception e) {
        // The task is newly created, so complete is false and the branch below is taken; the
        // failState path runs only if the task is already complete.
        BoltsTask task = new BoltsTask();
        // Setting complete, storing e and waking waiters all happen under the task's lock, so any
        // reader that sees complete set also sees e.
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.error = e;
                task.lock.notifyAll();
                // Continuations run after waiters are woken, while the lock is still held.
                task.runContinuations();
                return task;
            }
        }
        // If failState returns, the caller gets null.
        ErrorReporter.failState("Cannot set the error on a completed task.");
        return null;
    }

    public static BoltsTask forResult(Object result) {
        // Null and both Boolean values reuse the prebuilt tasks TASK_NULL, TASK_TRUE and
        // TASK_FALSE, so those results never allocate.
        if (result == null) {
            return BoltsTask.TASK_NULL;
        }
        if (result instanceof Boolean) {
            BoltsTask task;
            if ((Boolean) result) {
                task = BoltsTask.TASK_TRUE;
            } else {
                task = BoltsTask.TASK_FALSE;
            }
            return task;
        }
        // Any other value gets a new task completed through trySetResult.
        BoltsTask task = new BoltsTask();
        if (task.trySetResult(result)) {
            return task;
        }
        // Logs and returns null when trySetResult refuses the result.
        ErrorReporter.failState("Cannot set the result of a completed task.");
        return null;
    }

    /**
     * Bits in mask clear optional arguments before they are used: 8 drops externalUri and 0x10
     * drops errorCode, whatever was passed in. The three boolean keys are always present, and
     * externalUri and errorCode appear only when they are still non-null. For example,
     * createInvalidFileResult passes mask 8, a null externalUri and errorCode invalidFile, giving
     * opened false, supported true, external false and errorCode invalidFile, with no externalUri
     * key.
     */
    public static BuildableMap createResultMap(PluginUtils utils, boolean opened, boolean supported, boolean external, String externalUri, String errorCode, int mask) {
        if ((mask & 8) != 0) {
            externalUri = null;
        }
        if ((mask & 0x10) != 0) {
            errorCode = null;
        }
        // Entries are added in a fixed order, and the map is built once at the end.
        BuildableMap result = MapBuilders.create();
        result.put("opened", opened);
        result.put("supported", supported);
        result.put("external", external);
        if (externalUri != null) {
            result.put("externalUri", externalUri);
        }
        if (errorCode != null) {
            result.put("errorCode", errorCode);
        }
        return result.build();
    }

    @Override
    public final float getDensity(Context context) {
        // Returns the display's logical density scale factor from the context's resources, read
        // again on every call.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final Object apply(Object value) {
        // Identity: the input comes back unchanged.
        return value;
    }

    @Override
    public final void configure(EncoderConfig encoderConfig) {
        // Variant 1 registers one table of encoders and every other variant registers the other.
        // Each registerEncoder call pairs a class with the encoder instance to use for it.
        switch (this.variant) {
            case 1:
                encoderConfig.registerEncoder(LogRequestBatch.class, BatchedLogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogRequestBatch.class, BatchedLogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientInfoFields.class, AndroidClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientInfoFields.class, AndroidClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
                encoderConfig.registerEncoder(NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
                return;
            // Every variant other than 1 takes this branch, including VARIANT_2 to VARIANT_5 and
            // the 7 set by the no-arg constructor.
            default:
                encoderConfig.registerEncoder(mr4.class, ug4.a);
                encoderConfig.registerEncoder(hw4.class, mm4.a);
                encoderConfig.registerEncoder(pr4.class, xg4.a);
                encoderConfig.registerEncoder(as4.class, dh4.a);
                encoderConfig.registerEncoder(vr4.class, ah4.a);
                encoderConfig.registerEncoder(yr4.class, gh4.a);
                encoderConfig.registerEncoder(ip4.class, je4.a);
                encoderConfig.registerEncoder(gp4.class, ge4.a);
                encoderConfig.registerEncoder(pq4.class, cg4.a);
                encoderConfig.registerEncoder(uv4.class, ul4.a);
                encoderConfig.registerEncoder(ep4.class, ee4.a);
                encoderConfig.registerEncoder(bp4.class, ce4.a);
                encoderConfig.registerEncoder(t40.class, ii4.a);
                encoderConfig.registerEncoder(tx4.class, mf4.a);
                encoderConfig.registerEncoder(iq4.class, uf4.a);
                encoderConfig.registerEncoder(bq4.class, jf4.a);
                encoderConfig.registerEncoder(xs4.class, ki4.a);
                encoderConfig.registerEncoder(pv4.class, nl4.a);
                encoderConfig.registerEncoder(qv4.class, ql4.a);
                encoderConfig.registerEncoder(nv4.class, ll4.a);
                encoderConfig.registerEncoder(ks4.class, sh4.a);
                encoderConfig.registerEncoder(rx4.class, qc4.a);
                encoderConfig.registerEncoder(ns4.class, uh4.a);
                encoderConfig.registerEncoder(rt4.class, dj4.a);
                encoderConfig.registerEncoder(yt4.class, mj4.a);
                encoderConfig.registerEncoder(wt4.class, jj4.a);
                encoderConfig.registerEncoder(ut4.class, gj4.a);
                encoderConfig.registerEncoder(tu4.class, kk4.a);
                encoderConfig.registerEncoder(vu4.class, mk4.a);
                encoderConfig.registerEncoder(zu4.class, sk4.a);
                encoderConfig.registerEncoder(xu4.class, pk4.a);
                encoderConfig.registerEncoder(is4.class, qh4.a);
                encoderConfig.registerEncoder(bv4.class, uk4.a);
                encoderConfig.registerEncoder(dv4.class, xk4.a);
                encoderConfig.registerEncoder(fv4.class, al4.a);
                encoderConfig.registerEncoder(hv4.class, cl4.a);
                encoderConfig.registerEncoder(lv4.class, fl4.a);
                encoderConfig.registerEncoder(jv4.class, il4.a);
                encoderConfig.registerEncoder(ru4.class, zj4.a);
                encoderConfig.registerEncoder(cr4.class, og4.a);
                encoderConfig.registerEncoder(nu4.class, fk4.a);
                encoderConfig.registerEncoder(lu4.class, ck4.a);
                encoderConfig.registerEncoder(pu4.class, ik4.a);
                encoderConfig.registerEncoder(sv4.class, sl4.a);
                encoderConfig.registerEncoder(sw4.class, dn4.a);
                encoderConfig.registerEncoder(bo4.class, dd4.a);
                encoderConfig.registerEncoder(wn4.class, zc4.a);
                encoderConfig.registerEncoder(un4.class, xc4.a);
                encoderConfig.registerEncoder(yn4.class, bd4.a);
                encoderConfig.registerEncoder(go4.class, jd4.a);
                encoderConfig.registerEncoder(do4.class, gd4.a);
                encoderConfig.registerEncoder(io4.class, ld4.a);
                encoderConfig.registerEncoder(lo4.class, nd4.a);
                encoderConfig.registerEncoder(no4.class, pd4.a);
                encoderConfig.registerEncoder(qo4.class, rd4.a);
                encoderConfig.registerEncoder(so4.class, ud4.a);
                encoderConfig.registerEncoder(k94.class, hc4.a);
                encoderConfig.registerEncoder(p94.class, lc4.a);
                encoderConfig.registerEncoder(n94.class, jc4.a);
                encoderConfig.registerEncoder(yq4.class, jg4.a);
                encoderConfig.registerEncoder(kp4.class, me4.a);
                encoderConfig.registerEncoder(z64.class, u94.a);
                encoderConfig.registerEncoder(x64.class, x94.a);
                encoderConfig.registerEncoder(yp4.class, bf4.a);
                encoderConfig.registerEncoder(d74.class, z94.a);
                encoderConfig.registerEncoder(c74.class, ba4.a);
                encoderConfig.registerEncoder(s74.class, ra4.a);
                encoderConfig.registerEncoder(q74.class, ta4.a);
                encoderConfig.registerEncoder(j74.class, da4.a);
                encoderConfig.registerEncoder(g74.class, fa4.a);
                encoderConfig.registerEncoder(m84.class, eb4.a);
                encoderConfig.registerEncoder(k84.class, gb4.a);
                encoderConfig.registerEncoder(r84.class, mb4.a);
                encoderConfig.registerEncoder(q84.class, ob4.a);
                encoderConfig.registerEncoder(h94.class, bc4.a);
                encoderConfig.registerEncoder(e94.class, ec4.a);
                encoderConfig.registerEncoder(xc3.class, rb4.a);
                encoderConfig.registerEncoder(u84.class, tb4.a);
                encoderConfig.registerEncoder(b94.class, wb4.a);
                encoderConfig.registerEncoder(y84.class, yb4.a);
                encoderConfig.registerEncoder(hx4.class, am4.a);
                encoderConfig.registerEncoder(uw4.class, oe4.a);
                encoderConfig.registerEncoder(cx4.class, oh4.a);
                encoderConfig.registerEncoder(ax4.class, mh4.a);
                encoderConfig.registerEncoder(ww4.class, of4.a);
                encoderConfig.registerEncoder(gx4.class, yl4.a);
                encoderConfig.registerEncoder(ex4.class, wl4.a);
                encoderConfig.registerEncoder(jx4.class, cm4.a);
                encoderConfig.registerEncoder(yw4.class, fg4.a);
                encoderConfig.registerEncoder(px4.class, hn4.a);
                encoderConfig.registerEncoder(nx4.class, kn4.a);
                encoderConfig.registerEncoder(lx4.class, fn4.a);
                encoderConfig.registerEncoder(xv4.class, fm4.a);
                encoderConfig.registerEncoder(wq4.class, hg4.a);
                encoderConfig.registerEncoder(fr4.class, rg4.a);
                encoderConfig.registerEncoder(sn4.class, sc4.a);
                encoderConfig.registerEncoder(kq4.class, xf4.a);
                encoderConfig.registerEncoder(ar4.class, lg4.a);
                encoderConfig.registerEncoder(pt.class, ef4.a);
                encoderConfig.registerEncoder(rp4.class, te4.a);
                encoderConfig.registerEncoder(up4.class, ve4.a);
                encoderConfig.registerEncoder(pp4.class, qe4.a);
                encoderConfig.registerEncoder(wp4.class, ye4.a);
                encoderConfig.registerEncoder(fs4.class, kh4.a);
                encoderConfig.registerEncoder(ds4.class, ih4.a);
                encoderConfig.registerEncoder(u64.class, s94.a);
                encoderConfig.registerEncoder(nw4.class, um4.a);
                encoderConfig.registerEncoder(qw4.class, zm4.a);
                encoderConfig.registerEncoder(zx0.class, wm4.a);
                encoderConfig.registerEncoder(pn4.class, nc4.a);
                encoderConfig.registerEncoder(zo4.class, ae4.a);
                encoderConfig.registerEncoder(xo4.class, yd4.a);
                encoderConfig.registerEncoder(uo4.class, wd4.a);
                encoderConfig.registerEncoder(ps4.class, ci4.a);
                encoderConfig.registerEncoder(us4.class, gi4.a);
                encoderConfig.registerEncoder(ss4.class, ei4.a);
                encoderConfig.registerEncoder(o74.class, ma4.a);
                encoderConfig.registerEncoder(SafeParcelWriter.class, oa4.a);
                encoderConfig.registerEncoder(at4.class, mi4.a);
                encoderConfig.registerEncoder(ht4.class, ui4.a);
                encoderConfig.registerEncoder(ct4.class, pi4.a);
                encoderConfig.registerEncoder(ft4.class, ri4.a);
                encoderConfig.registerEncoder(d84.class, va4.a);
                encoderConfig.registerEncoder(b84.class, xa4.a);
                encoderConfig.registerEncoder(bw4.class, km4.a);
                encoderConfig.registerEncoder(zv4.class, hm4.a);
                encoderConfig.registerEncoder(jw4.class, pm4.a);
                encoderConfig.registerEncoder(lw4.class, sm4.a);
                encoderConfig.registerEncoder(au4.class, pj4.a);
                encoderConfig.registerEncoder(ju4.class, wj4.a);
                encoderConfig.registerEncoder(cu4.class, rj4.a);
                encoderConfig.registerEncoder(hu4.class, tj4.a);
                encoderConfig.registerEncoder(p84.class, ib4.a);
                encoderConfig.registerEncoder(n84.class, kb4.a);
                encoderConfig.registerEncoder(nq4.class, zf4.a);
                encoderConfig.registerEncoder(dq4.class, rf4.a);
                encoderConfig.registerEncoder(jt4.class, wi4.a);
                encoderConfig.registerEncoder(ot4.class, bj4.a);
                encoderConfig.registerEncoder(mt4.class, zi4.a);
                encoderConfig.registerEncoder(i84.class, za4.a);
                encoderConfig.registerEncoder(g84.class, bb4.a);
                return;
        }
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread executor, so callers that need one shared thread
        // must keep the returned object.
        return new SafeLoggingExecutor(Executors.newSingleThreadExecutor());
    }

    public final BuildableMap createInvalidFileResult() {
        // Mask 8 drops externalUri, so the result carries opened false, supported true, external
        // false and errorCode invalidFile.
        return createResultMap(this, false, true, false, null, "invalidFile", 8);
    }

    public final BuildableMap createNativeErrorResult() {
        // Same shape as createInvalidFileResult, but with errorCode nativeError.
        return createResultMap(this, false, true, false, null, "nativeError", 8);
    }

    @Override
    public final String toString() {
        // Only variant 21 has its own text. Every other variant falls back to Object.toString,
        // because this class declares no other superclass.
        switch (variant) {
            case 21:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
