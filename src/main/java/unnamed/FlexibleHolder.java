package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.core.graphics.ColorUtils;

import com.elririx.android.shopping.R;
import com.google.android.gms.signin.SignInOptions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class FlexibleHolder implements Provider {

    /**
     * Set once per constructor: 12 or any other value for the byte constructor, 0, 3, 4, 6, 7, 9,
     * 10 or 11 for the typed constructors, or whatever value is passed to FlexibleHolder(byte,
     * boolean). Only toString reads it, and only the value 10 changes its output.
     */
    public final byte kind;
    /**
     * In the permission role (kind 0), helper is the PermissionDialogHelper, payload the request
     * queue, owner the Context, cache the GrantStateSupplier, and state the current
     * PermissionRequest. listener is the HostActivity, which the constructor leaves null; while it
     * stays null, requestPermission answers false.
     */
    public Object helper;
    public Object owner;
    public Object state;
    public Object payload;
    public Object cache;
    public Object listener;

    public FlexibleHolder(byte kind) {
        this.kind = kind;
        // Kind 12 prepares the public suffix loader. Every other value fills the drawable id
        // tables that getTintList scans.
        switch (kind) {
            case 12:
                owner = new AtomicBoolean(false);
                // initialize() counts this latch down in a finally block, so anyone waiting on it
                // is released whether loading succeeds or fails.
                helper = new CountDownLatch(1);
                // Asset name that loadPublicSuffixList opens through the AssetManager.
                state = "PublicSuffixDatabase.list";
                return;
            default:
                owner = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha,
                        R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                // getTintList tints drawables in this table with the theme's colorControlNormal
                // list.
                helper = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                        R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                        R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                        R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                payload = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                        R.drawable.abc_textfield_search_activated_mtrl_alpha,
                        R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                        R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
                        R.drawable.abc_text_select_handle_right_mtrl};
                cache = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                        R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                // getTintList maps drawables in this table to abc_tint_default.
                listener = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                // getTintList maps drawables in this table to abc_tint_btn_checkable.
                state = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                        R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

    public FlexibleHolder(Set set, String payload, String cache) {
        this.kind = 6;
        Set values;
        // A null set becomes the empty set. owner is a read-only view of the caller's set, so
        // later changes to that set still show through owner, while helper is a separate HashSet
        // copy taken here.
        if (set == null) {
            values = Collections.EMPTY_SET;
        } else {
            values = Collections.unmodifiableSet(set);
        }
        owner = values;
        // map is always the empty map, so the check at the iterator never throws, and helper holds
        // the same elements as the set passed in.
        Map map = Collections.EMPTY_MAP;
        this.payload = payload;
        this.cache = cache;
        listener = SignInOptions.zaa;
        HashSet combined = new HashSet<>(values);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            throw MapEntryErrors.unexpectedEntry(iterator);
        }
        helper = Collections.unmodifiableSet(combined);
    }

    /**
     * Starts with no host in listener and no current request in state. Requests wait in the
     * payload queue until a host is assigned.
     */
    public FlexibleHolder(Context context, GrantStateSupplier callback) {
        this.kind = 0;
        this.helper = new PermissionDialogHelper((byte) 10);
        this.payload = new ArrayDeque();
        owner = context;
        cache = callback;
    }

    /**
     * A missing url is rejected. A body with a nonzero contentLength() is not allowed together
     * with "Connection: upgrade".
     */
    public FlexibleHolder(RequestBuilder builder) {
        this.kind = 10;
        RequestTarget url = (RequestTarget) builder.url;
        if (url == null) {
            ErrorReporter.failState("url == null");
            throw null;
        }
        this.owner = url;
        // method is stored as given; only url is checked for null.
        this.helper = (String) builder.method;
        HeadersBuilder headersBuilder = (HeadersBuilder) builder.headers;
        headersBuilder.getClass();
        // Headers are built from the builder into the HeaderList that toString and toBuilder read
        // back.
        HeaderList headers = HeadersCommon.commonBuild(headersBuilder);
        this.payload = headers;
        RequestBody body = (RequestBody) builder.body;
        this.cache = body;
        listener = HttpUtils.toImmutableMap((Map) builder.tags);
        // The header name is matched case-insensitively, and a missing Connection header gives
        // null, which never matches. Example: with "Connection: Upgrade", a body whose
        // contentLength() is 10, or -1, is rejected, while a length of 0 or no body passes.
        if ("upgrade".equalsIgnoreCase(headers.get("Connection")) && body != null && body.contentLength() != 0L) {
            ErrorReporter.failArgument("expected a null or empty request body with 'Connection: upgrade'");
            throw null;
        }
    }

    /**
     * Leaves every slot null. build() and putMetadata expect the slots to be written directly
     * before use; putMetadata fails until state holds a HashMap.
     */
    public FlexibleHolder(byte kind, boolean empty) {
        this.kind = kind;
    }

    public FlexibleHolder(BatchCallback callback, BatchExecutor executor) {
        this.kind = 9;
        owner = callback;
        // handleError casts helper to Function1 and invokes it with each drained batch, and state
        // is the buffer it collects that batch in.
        helper = new BatchReceiver((byte) 15);
        payload = executor;
        cache = new AtomicBoolean(false);
        // listener is a channel created with capacity Integer.MAX_VALUE and an undelivered-element
        // handler that refers back to this holder. handleError closes and drains it.
        listener = ChannelFactory.create(Integer.MAX_VALUE, null, new UndeliveredElementHandler(this, (byte) 15), 2);
        state = new kotlin.collections.ArrayDeque();
    }

    /**
     * get() combines these six providers. Each call makes a new TextInputController and Clock.
     */
    public FlexibleHolder(Provider context, Provider backendRegistry, Provider primaryStore, WorkScheduler workScheduler, Provider executor, Provider secondaryStore) {
        this.kind = 11;
        owner = context;
        helper = backendRegistry;
        payload = primaryStore;
        // cache is the WorkScheduler itself, not a Provider; get() calls its own get().
        cache = workScheduler;
        listener = executor;
        state = secondaryStore;
    }

    public FlexibleHolder(Context context, ClassifierModule classifierModule, DependencySet dependencies, FutureCallback result, Linker linker, Detector detector) {
        this.kind = 4;
        // getClass() throws NullPointerException when dependencies or linker is null. context,
        // classifierModule, result and detector are stored without any check.
        dependencies.getClass();
        linker.getClass();
        owner = context;
        helper = classifierModule;
        payload = dependencies;
        cache = result;
        listener = linker;
        state = detector;
    }

    public FlexibleHolder(Setting owner, PublicKeyInfo publicKey, Digest digest, Signer signer, Resolver resolver, Store store, Setting flags) {
        this.kind = 3;
        this.owner = publicKey;
        this.helper = digest;
        this.payload = signer;
        this.cache = resolver;
        this.listener = store;
        this.state = flags;
    }

    public FlexibleHolder(ValueProvider context, ValueProvider settings, ValueProvider handler, ValueProvider flags, Listener listener) {
        this.kind = 7;
        // state is created first, by CacheFactory.create with 150 and a CacheItemFactory that
        // refers back to this holder; the other slots are assigned after it.
        state = CacheFactory.create(150, new CacheItemFactory(this, (byte) 26));
        owner = context;
        helper = settings;
        payload = handler;
        cache = flags;
        this.listener = listener;
    }

    /**
     * get() is only valid for kind 11, where owner, helper, payload, listener and state are
     * Providers and cache is a WorkScheduler.
     */
    @Override // javax.inject.Provider
    public Object get() {
        // Each provider is resolved again on every call, in a fixed order. A provider that returns
        // the wrong type fails at its cast with ClassCastException.
        Context context = (Context) ((Provider) this.owner).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.helper).get();
        EventStore primaryStore = (EventStore) ((Provider) this.payload).get();
        WorkScheduler workScheduler = (WorkScheduler) ((WorkScheduler) this.cache).get();
        Executor executor = (Executor) ((Provider) this.listener).get();
        EventStore secondaryStore = (EventStore) ((Provider) this.state).get();
        // A new Clock is made on each call, so no two results share one.
        Clock clock = new Clock((byte) 23);
        TextInputController instance = new TextInputController();
        instance.context = context;
        instance.activity = backendRegistry;
        instance.callback = primaryStore;
        instance.pendingEditor = workScheduler;
        instance.inputTimebase = executor;
        instance.eventStore = secondaryStore;
        instance.profileConfig = clock;
        return instance;
    }

    public void acceptRequest(ProcessingRequest request) {
        // Must run on the main thread; the same check guards onImageCaptured, onCaptureFailure and
        // getCapacity.
        Threads.checkMainThread();
        // A request must have exactly one capture stage, and getCapacity() must be positive
        // before it is accepted.
        Checks.check(request.stageIds.size() == 1, "only one capture stage is supported.");
        Checks.check(getCapacity() > 0, "Too many acquire images. Close image to be able to process next.");
        // The request becomes current in owner. onImageCaptured and onCaptureFailure act only on
        // the request found there.
        this.owner = request;
        // The callback on captureFuture runs on whatever thread completes the future, because
        // DirectExecutor does no thread switch.
        FutureUtils.addCallback(request.captureFuture, new FutureCallback((byte) 28, this, request, false), DirectExecutor.getInstance());
    }

    public void onImageCaptured(ImageProxy image) {
        try {
            Threads.checkMainThread();
            // An image that arrives while no request is current is closed and dropped.
            if (this.owner == null) {
                VideoLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                image.close();
                return;
            }
            TagSet tagBundle = image.getInfo().getTags();
            String tagKey = ((ProcessingRequest) this.owner).tagBundleKey;
            // The image's tag bundle must contain the current request's tagBundleKey. If the key
            // is missing, the image belongs to another request and is closed without being passed
            // on.
            if ((Integer) tagBundle.tags.get(tagKey) == null) {
                VideoLog.warn("CaptureNode", "Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " + ((ProcessingRequest) this.owner).requestId + ", ImageProxy tagBundle keys = " + tagBundle.tags.keySet());
                image.close();
                return;
            }
            Threads.checkMainThread();
            // cache holds the ProcessingNodeIn, and its edge consumer receives the request and
            // image together before owner can be cleared below.
            ProcessingNodeIn edge = (ProcessingNodeIn) this.cache;
            Objects.requireNonNull(edge);
            androidx.core.util.Consumer consumer = edge.edge;
            ProcessingRequest request = (ProcessingRequest) this.owner;
            consumer.accept(new InputPacket(request, image));
            // captured keeps a reference to the request after owner is cleared, so the progress
            // and completion steps below still reach it.
            ProcessingRequest captured = (ProcessingRequest) this.owner;
            CaptureNodeIn config = (CaptureNodeIn) this.listener;
            // multiple is true only when listener holds a CaptureNodeIn with more than one output
            // format. Each image's format is then marked processed on the request's
            // captureTracker.
            boolean multiple = config != null && config.outputFormats.size() > 1;
            if (multiple) {
                ProcessingRequest current = (ProcessingRequest) this.owner;
                if (current != null) {
                    current.captureTracker.markFormatProcessed(image.getFormat());
                }
            }
            // When config.outputFormats has more than one entry, the request stays current until
            // current.captureTracker.allFormatsProcessed() reports true, so several images can be
            // delivered to it. Otherwise it is released after a single image.
            if (multiple) {
                ProcessingRequest current = (ProcessingRequest) this.owner;
                if (current != null && current.captureTracker.allFormatsProcessed()) {
                    this.owner = null;
                }
            } else {
                this.owner = null;
            }
            VideoLog.debug("ProcessingRequest", "onImageCaptured: request ID = " + captured.requestId);
            if (captured.lastCaptureProcessProgressed != -1) {
                captured.onCaptureProcessProgressed(100);
            }
            RequestWithCallback callback = captured.callback;
            Threads.checkMainThread();
            // Once callback.isAborted is set, nothing further is reported. Otherwise isComplete is set
            // once and then captureCompleter.set(null) runs.
            if (callback.isAborted) {
                return;
            }
            if (!callback.isComplete) {
                Threads.checkMainThread();
                if (!callback.isAborted && !callback.isComplete) {
                    callback.isComplete = true;
                }
            }
            callback.captureCompleter.set(null);
        } catch (Throwable undeclared) {
            // Any checked exception thrown inside the body leaves this method unchanged and
            // unwrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    public void onCaptureFailure(CaptureError failure) {
        Threads.checkMainThread();
        ProcessingRequest request = (ProcessingRequest) this.owner;
        if (request != null) {
            int requestId = request.requestId;
            // A failure that carries another request id is ignored, so a late failure for an
            // earlier request does not touch the current one.
            if (requestId != failure.requestId) {
                return;
            }
            ImageCaptureException exception = failure.imageCaptureException;
            VideoLog.error("ProcessingRequest", "onCaptureFailure: request ID = " + requestId, exception);
            RequestWithCallback callback = request.callback;
            TakePictureRequest retryable = callback.takePictureRequest;
            Threads.checkMainThread();
            // When the callback is aborted, nothing is reported: no error delivery, no retry, no
            // completion.
            if (!callback.isAborted) {
                Threads.checkMainThread();
                int remaining = retryable.remainingRetries;
                // Example: remainingRetries 2 becomes 1 and the request is queued again. At 0 it
                // is not retried, and the exception is delivered instead.
                boolean retry = remaining > 0;
                if (retry) {
                    retryable.remainingRetries = remaining - 1;
                }
                // With no retries left, the error goes to retryable.appExecutor as an executor task,
                // not to the caller's thread.
                if (!retry) {
                    Threads.checkMainThread();
                    retryable.appExecutor.execute(new DeliveryRunnable(retryable, exception, (byte) 9));
                }
                // The current attempt completes with the exception whether or not a retry follows.
                // A retry reuses the same TakePictureRequest object.
                callback.markComplete();
                callback.captureCompleter.setException(exception);
                if (retry) {
                    TakePictureManager manager = callback.retryControl;
                    Threads.checkMainThread();
                    VideoLog.debug("TakePictureManagerImpl", "Add a new request for retrying.");
                    // A retried request goes to the front of the queue, so it runs before any
                    // request that was queued after it, and then issueNextRequest() is called.
                    manager.newRequests.addFirst(retryable);
                    manager.issueNextRequest();
                }
            }
        }
    }

    public int getCapacity() {
        Threads.checkMainThread();
        // helper must already hold the SafeCloseImageReaderProxy. acceptRequest depends on this
        // through its capacity check.
        Checks.check(this.helper != null, "The ImageReader is not initialized.");
        SafeCloseImageReaderProxy reader = (SafeCloseImageReaderProxy) this.helper;
        // The count is read under reader.lock, so getMaxImages() and outstandingImages are taken
        // from the same moment.
        synchronized (reader.lock) {
            // Example: a reader with 4 max images and 4 outstanding gives 0, so acceptRequest
            // refuses the next request until an image is closed.
            return reader.imageReaderProxy.getMaxImages() - reader.outstandingImages;
        }
    }

    public ColorStateList getTintList(Context context, int resId) {
        // Single resource ids are checked before the lookup tables, in the order written, and the
        // first match decides the result.
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // ColorStateList uses the first entry whose states match, so the order is disabled,
            // then checked, then the empty set as the fallback for every other state.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // When the theme's thumb color is itself stateful, its own disabled color and default
            // color are reused. Otherwise getDisabledThemeAttrColor derives the disabled color
            // from the same attribute.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Base color 0 is fully transparent, so the normal state shows nothing, and the
            // pressed and focused states show only the highlight composited over transparent.
            return createTintList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (containsValue(resId, (int[]) this.helper)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        }
        if (containsValue(resId, (int[]) this.listener)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (containsValue(resId, (int[]) this.state)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        // null means this id gets no tint list.
        return null;
    }

    public EventRecord build() {
        // Each required slot that is null adds a space-prefixed name. helper is not checked and
        // may be null. Example: with owner and cache null, the message becomes "Missing required
        // properties: transportName eventMillis".
        String missing = this.owner == null ? " transportName" : "";
        if (this.payload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (this.cache == null) {
            missing = missing.concat(" eventMillis");
        }
        if (this.listener == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (this.state == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            // The slots are cast to String, Integer, EncodedPayload, Long, Long and HashMap, in
            // the order of the EventRecord constructor.
            return new EventRecord((String) this.owner, (Integer) this.helper, (EncodedPayload) this.payload, (Long) this.cache, (Long) this.listener, (HashMap) this.state);
        }
        // When fields are missing, ErrorReporter.failState throws an IllegalStateException naming them.
        ErrorReporter.failState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Elements are drained from the channel until a FailedChannelResult marker appears. Each one is
     * passed to ChannelResults.getOrThrow and buffered.
     */
    public void handleError(Throwable e) {
        kotlin.collections.ArrayDeque queue = (kotlin.collections.ArrayDeque) this.state;
        BufferedChannel channel = (BufferedChannel) this.listener;
        // Draining runs only when closeOrCancel returns true. Otherwise nothing is delivered to
        // helper.
        if (channel.closeOrCancel(false, e)) {
            Object element = channel.tryReceive();
            while (!(element instanceof FailedChannelResult)) {
                ChannelResults.getOrThrow(element);
                queue.addLast(element);
                element = channel.tryReceive();
            }
            // helper gets a new ArrayList copy of the buffer, so clearing queue afterwards does
            // not empty the list it was given.
            if (!queue.isEmpty()) {
                ((Function1) this.helper).invoke(new ArrayList(queue));
                queue.clear();
            }
        }
    }

    /**
     * The dialog and host are dropped first. When keepQueue is true the queue is kept for a later host;
     * otherwise every queued and current request finishes with false.
     */
    public void cancelPending(boolean keepQueue) {
        ArrayDeque queue = (ArrayDeque) this.payload;
        ((PermissionDialogHelper) this.helper).dismiss();
        this.listener = null;
        if (keepQueue) {
            return;
        }
        // The queue is copied before it is cleared, and the current request is added last, so
        // queued requests are finished before the current one.
        ArrayList requests = new ArrayList(queue);
        queue.clear();
        PermissionRequest current = (PermissionRequest) this.state;
        if (current != null) {
            requests.add(current);
        }
        // state is cleared before any finish callback runs. listener is already null by then, so a
        // requestPermission made from a callback is answered false and nothing is queued.
        this.state = null;
        int size = requests.size();
        for (int i = 0; i < size; i++) {
            ((PermissionRequest) requests.get(i)).finish(false, false);
        }
    }

    /**
     * Requires a current request in state; with state null, current.finish throws
     * NullPointerException. state is cleared before finish runs, and then the next queued request
     * is started.
     */
    public void finishCurrent(boolean granted, boolean answered) {
        ((PermissionDialogHelper) this.helper).dismiss();
        PermissionRequest current = (PermissionRequest) this.state;
        this.state = null;
        current.finish(granted, answered);
        processNextPermissionRequest();
    }

    public static boolean containsValue(int id, int[] values) {
        // Linear scan that returns false for an empty array. A null array throws
        // NullPointerException.
        for (int value : values) {
            if (value == id) {
                return true;
            }
        }
        return false;
    }

    public static ColorStateList createTintList(Context context, int colorControlNormal) {
        // Four entries are checked in order. Disabled always uses the disabled colorButtonNormal,
        // whatever the argument is. Pressed and focused use colorControlHighlight composited over
        // the base color. The empty state set matches every other state and uses the base color.
        int[] colors = new int[4];
        int[][] states = new int[4][];
        int highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = ThemeUtils.DISABLED_STATE_SET;
        states[1] = ThemeUtils.PRESSED_STATE_SET;
        colors[1] = ColorUtils.compositeColors(highlight, colorControlNormal);
        states[2] = ThemeUtils.FOCUSED_STATE_SET;
        colors[2] = ColorUtils.compositeColors(highlight, colorControlNormal);
        colors[3] = colorControlNormal;
        states[3] = ThemeUtils.EMPTY_STATE_SET;
        return new ColorStateList(states, colors);
    }

    public static LayerDrawable createRatingDrawable(ResourceManagerInternal manager, Context context, int containerDrawableRes) {
        BitmapDrawable bitmapDrawable;
        // size is the pixel size of the given dimension resource and serves as both the width and
        // the height of each star layer.
        int size = context.getResources().getDimensionPixelSize(containerDrawableRes);
        Drawable star = manager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // The star is redrawn into a size-by-size ARGB_8888 bitmap unless it is already a
        // BitmapDrawable of exactly that size. Example: a star with intrinsic width 48 and size 32
        // is rasterized at 32 by 32.
        if (!(star instanceof BitmapDrawable) || star.getIntrinsicWidth() != size || star.getIntrinsicHeight() != size) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, size, size);
            star.draw(canvas);
            // star and bitmapDrawable are two separate BitmapDrawable objects over one bitmap, so
            // the tile mode set on the progress layer does not change the background layer.
            star = new BitmapDrawable(bitmap);
            bitmapDrawable = new BitmapDrawable(bitmap);
        } else {
            bitmapDrawable = new BitmapDrawable(((BitmapDrawable) star).getBitmap());
        }
        // Only the progress layer repeats horizontally, so a single star bitmap tiles across the
        // width of the bar.
        bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if (!(halfStar instanceof BitmapDrawable) || halfStar.getIntrinsicWidth() != size || halfStar.getIntrinsicHeight() != size) {
            Bitmap halfBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas halfCanvas = new Canvas(halfBitmap);
            halfStar.setBounds(0, 0, size, size);
            halfStar.draw(halfCanvas);
            halfStar = new BitmapDrawable(halfBitmap);
        }
        // Layers go bottom to top: background, secondary progress, progress. The ids let a
        // progress bar find each layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{star, halfStar, bitmapDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(Drawable drawable, int tintColor, PorterDuff.Mode tintMode) {
        // mutate() keeps the color filter from spreading to other drawables that share the same
        // constant state. A null mode falls back to AppCompatDrawableManager.DEFAULT_MODE.
        Drawable mutated = drawable.mutate();
        if (tintMode == null) {
            tintMode = AppCompatDrawableManager.DEFAULT_MODE;
        }
        mutated.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(tintColor, tintMode));
    }

    /**
     * This works only after the state map has been set. Otherwise ErrorReporter.failState
     * reports the missing property.
     */
    public void putMetadata(String key, String value) {
        if (this.state != null) {
            ((HashMap) this.state).put(key, value);
        } else {
            ErrorReporter.failState("Property \"autoMetadata\" has not been set");
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 10, the request role, has its own format. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 10:
                // 32 is only the starting capacity; the builder grows as text is appended.
                StringBuilder sb = new StringBuilder(32);
                sb.append("Request{method=");
                sb.append((String) this.helper);
                sb.append(", url=");
                sb.append((RequestTarget) this.owner);
                HeaderList headers = (HeaderList) this.payload;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // i can only become negative after int overflow, which throwIndexOverflow
                        // reports.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair header = (Pair) next;
                        String name = (String) header.getFirst();
                        String value = (String) header.getSecond();
                        // A separator goes before every header except the first. Example: headers
                        // A=1 and B=2 print as "headers=[A:1, B:2]".
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        // Values of headers for which UtilCommon.isSensitiveHeader(name) is true are
                        // masked in the output.
                        sb.append(UtilCommon.isSensitiveHeader(name) ? "██" : value);
                        i++;
                    }
                    sb.append(']');
                }
                Map tags = (Map) this.listener;
                // Empty tags are left out. Example: a request with no headers and no tags prints
                // as "Request{method=GET, url=...}".
                if (!tags.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(tags);
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void processNextPermissionRequest() {
        GrantStateSupplier supplier = (GrantStateSupplier) this.cache;
        Context context = (Context) this.owner;
        ArrayDeque queue = (ArrayDeque) this.payload;
        // Only one request is handled at a time. Nothing happens while a request is current, while
        // no host is attached, or while the queue is empty.
        if (this.state != null || this.listener == null || queue.isEmpty()) {
            return;
        }
        // The head of the queue becomes current before any checks, so each early exit below can
        // finish it through finishCurrent.
        this.state = (PermissionRequest) queue.removeFirst();
        ArrayList missing = new ArrayList();
        String scene = ((PermissionRequest) this.state).scene;
        scene.getClass();
        // Index of the explanation text; microphone keeps the initial value.
        int messageIndex = 2;
        // granted is never changed, so a scene with nothing missing finishes true unless the
        // notification check or the supplier decides otherwise.
        boolean granted = true;
        String[] permissions;
        // Scenes map to platform permission names. Storage is requested only at or below P, and
        // notifications only at or above TIRAMISU; on other versions, and for unknown scenes, the
        // list is empty.
        switch (scene) {
            case "camera":
                permissions = new String[]{"android.permission.CAMERA"};
                break;
            case "saveImage":
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                    break;
                }
                permissions = new String[0];
                break;
            case "notifications":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
                    break;
                }
                permissions = new String[0];
                break;
            case "microphone":
                permissions = new String[]{"android.permission.RECORD_AUDIO"};
                break;
            default:
                permissions = new String[0];
                break;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, the request finishes without any dialog. For notifications, the
        // system notification switch decides the answer; other scenes get true; and when
        // useSupplier is set, the supplier's answer replaces either.
        if (missing.isEmpty()) {
            boolean enabled = ((PermissionRequest) this.state).scene.equals("notifications")
                    && !((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled() ? false
                    : granted;
            finishCurrent(((PermissionRequest) this.state).useSupplier ? supplier.getAsBoolean() : enabled, false);
            return;
        }
        int size = missing.size();
        // If checkRationale is set and any missing permission has no rationale to show, the
        // request finishes false, or with the supplier's answer, and no dialog appears.
        for (int index = 0; index < size; index++) {
            String permission = (String) missing.get(index);
            if (((PermissionRequest) this.state).checkRationale && !((HostActivity) this.listener).shouldShowRequestPermissionRationale(permission)) {
                finishCurrent(((PermissionRequest) this.state).useSupplier ? supplier.getAsBoolean() : false, false);
                return;
            }
        }
        ((PermissionRequest) this.state).permissions = (String[]) missing.toArray(new String[0]);
        // Only the permissions still missing are stored on the request, for the prompt to ask for.
        PermissionDialogHelper dialog = (PermissionDialogHelper) this.helper;
        HostActivity activity = (HostActivity) this.listener;
        String titleScene = ((PermissionRequest) this.state).scene;
        titleScene.getClass();
        String title;
        // Title and message are chosen by scene. The notifications scene falls into the default
        // branches.
        switch (titleScene) {
            case "camera":
                title = "\u8bbe\u5907\u542f\u52a8\u76f8\u673a\u6743\u9650\u8bf4\u660e";
                break;
            case "saveImage":
                title = "\u8bbe\u5907\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
                break;
            case "microphone":
                title = "\u8bbe\u5907\u5f55\u97f3\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
                break;
            default:
                title = "\u6d88\u606f\u901a\u77e5\u6743\u9650\u4f7f\u7528\u8bf4\u660e";
                break;
        }
        String messageScene = ((PermissionRequest) this.state).scene;
        messageScene.getClass();
        switch (messageScene) {
            case "camera":
                messageIndex = 0;
                break;
            case "saveImage":
                messageIndex = 1;
                break;
            case "microphone":
                break;
            default:
                messageIndex = -1;
                break;
        }
        String message;
        // messageIndex selects the message text: 0 for camera, 1 for saveImage, 2 for microphone,
        // and -1 for the default text.
        switch (messageIndex) {
            case 0:
                message = "\u4e3a\u786e\u4fdd\u60a8\u80fd\u62cd\u6444\u56fe\u7247\u3001\u89c6\u9891\u8d44\u6599\uff0c\u4ee5\u5b8c\u6210\u8d44\u6599\u4e0a\u4f20\u7b49\u64cd\u4f5c\uff0c";
                break;
            case 1:
                message = "\u4e3a\u786e\u4fdd\u60a8\u80fd\u4fdd\u5b58\u56fe\u7247\u5230\u672c\u5730\uff0c\u9700\u8981\u83b7\u53d6\u5b58\u50a8\u4f7f\u7528\u6743\u9650\uff0c";
                break;
            case 2:
                message = "\u4e3a\u786e\u4fdd\u60a8\u4f7f\u7528\u8bed\u97f3\u641c\u7d22\u3001\u53d1\u9001\u8bed\u97f3\u7b49\u529f\u80fd\uff0c\u9700\u8981\u83b7\u53d6\u9ea6\u514b\u98ce\u4f7f\u7528\u6743\u9650\uff0c";
                break;
            default:
                message = "\u7528\u4e8e\u5411\u60a8\u5c55\u793a\u4ea4\u6613\u8fdb\u5c55\u3001\u8be2\u4ef7\u56de\u590d\u7b49\u65b0\u6d88\u606f\u63d0\u9192\uff0c";
                break;
        }
        // The same closing text is appended to every scene's message.
        dialog.show(activity, title,
                message.concat("\u8bf7\u5141\u8bb8\u4f7f\u7528\u3002\n\u60a8\u53ef\u4ee5\u5728\u624b\u673a\u8bbe\u7f6e\u9875\u9762\u5173\u95ed\u5bf9App\u7684\u6388\u6743\uff0c\u62d2\u7edd\u540e\u5c06\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd"));
        PermissionRequest current = (PermissionRequest) this.state;
        HostActivity host = (HostActivity) this.listener;
        // The system prompt is posted to the next animation frame of the host window through
        // PermissionPromptTask, after the explanation dialog has been shown.
        host.getWindow().getDecorView().postOnAnimation(new PermissionPromptTask(this, host, current));
    }

    public void requestPermission(String scene, boolean useSupplier, boolean checkRationale, MethodResult result) {
        ArrayDeque queue = (ArrayDeque) this.payload;
        // An unknown scene is rejected with the error code unknown_permission before any state is
        // touched.
        if (!Arrays.asList("notifications", "camera", "microphone", "saveImage").contains(scene)) {
            result.error("unknown_permission", "\u672a\u77e5\u6743\u9650\u573a\u666f", scene);
            return;
        }
        // With no host attached, the caller gets false at once and nothing is queued.
        if (this.listener == null) {
            result.success(Boolean.FALSE);
            return;
        }
        PermissionRequest current = (PermissionRequest) this.state;
        // A request for a scene that is already current or queued is merged: the caller's result
        // is added to that request's callbacks instead of creating a new entry.
        if (current != null && current.scene.equals(scene)) {
            ((PermissionRequest) this.state).callbacks.add(new PendingResult(useSupplier, result));
            return;
        }
        Iterator it = queue.iterator();
        while (it.hasNext()) {
            PermissionRequest queued = (PermissionRequest) it.next();
            if (queued.scene.equals(scene)) {
                queued.callbacks.add(new PendingResult(useSupplier, result));
                return;
            }
        }
        // A new scene goes to the tail of the queue. processNextPermissionRequest starts it only
        // if no other request is current.
        queue.add(new PermissionRequest(scene, useSupplier, checkRationale, result));
        processNextPermissionRequest();
    }

    public DataSource loadPublicSuffixList() throws IOException {
        AndroidPlatform platform = (AndroidPlatform) Platform.platform;
        // The Context comes from the global Platform. A null platform or null context leaves
        // assets null and leads to a failure below.
        Context context = platform != null ? platform.getApplicationContext() : null;
        AssetManager assets = context != null ? context.getAssets() : null;
        if (assets == null) {
            // Build.FINGERPRINT decides which of the two failure messages IoErrors.fail reports.
            if (Build.FINGERPRINT != null) {
                IoErrors.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                return null;
            }
            IoErrors.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            return null;
        }
        // state holds the asset name set by the kind 12 constructor. The asset's stream is
        // returned as an Okio source.
        InputStream stream = assets.open((String) this.state);
        stream.getClass();
        return Okio.source(stream);
    }

    public RequestBuilder toBuilder() {
        RequestBuilder builder = new RequestBuilder(false);
        builder.tags = MapsKt.emptyMap();
        builder.url = (RequestTarget) this.owner;
        builder.method = (String) this.helper;
        builder.body = (RequestBody) this.cache;
        Map tags = (Map) this.listener;
        // Tags are copied, so changes made through the builder do not reach this request. An empty
        // map uses the shared MapsKt.emptyMap().
        builder.tags = !tags.isEmpty() ? new LinkedHashMap(tags) : MapsKt.emptyMap();
        // The headers get a new builder seeded from this request's HeaderList.
        builder.headers = HeadersCommon.commonNewBuilder((HeaderList) this.payload);
        return builder;
    }

    public void initialize() throws IOException {
        try {
            // The inner finally counts down helper's latch whether loading succeeds or fails, so
            // waiting threads are always released. On failure, payload and cache keep their
            // earlier values.
            try {
                // The asset holds two length-prefixed byte blocks, each an int count followed by
                // that many bytes.
                RealBufferedSource reader = new RealBufferedSource(loadPublicSuffixList());
                ByteSequence firstBlock;
                ByteSequence secondBlock;
                try {
                    // The two blocks are read in a fixed order, each by readByteString(readInt()).
                    // Swapping these lines would swap payload and cache.
                    firstBlock = reader.readByteString(reader.readInt());
                    secondBlock = reader.readByteString(reader.readInt());
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(reader, error);
                        throw rethrown;
                    }
                }
                reader.close();
                // Both blocks are assigned inside one block synchronized on this object.
                synchronized (this) {
                    firstBlock.getClass();
                    this.payload = firstBlock;
                    secondBlock.getClass();
                    this.cache = secondBlock;
                }
            } finally {
                ((CountDownLatch) this.helper).countDown();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is. No
        // RuntimeException is ever returned; callers write "throw rethrowUnchecked(...)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
