/*
 * Puts several unrelated callbacks behind one class: a view matcher, a latest-image forwarder, a
 * method-call handler, an insets listener and a completer attach step. Each callback casts the
 * shared payload to the type it needs, so an instance only works for the callback its payload was
 * built for. The kind byte matters only in onMethodCall. There, 6 routes to device-settings calls
 * and every other value routes to the encrypted-storage configuration call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaggedHandler implements ViewMatcher, CompleterResolver, ApplyInsetsListener, CallHandler, ImageAvailableListener {

    /**
     * Read only by onMethodCall. The session constructor fixes it at 4, which onMethodCall sends
     * to the storage branch.
     */
    public final byte kind;
    public final Object payload;

    /**
     * The StreamOwner argument is not kept; the session becomes the payload that attach expects.
     */
    public TaggedHandler(StreamOwner streamOwner, StreamSession streamSession) {
        this.kind = (byte) 4;
        this.payload = streamSession;
    }

    @Override
    public boolean matches(View view) {
        // The payload must be a Class array. The first class the view is an instance of gives
        // true, and an empty array gives false.
        for (Class cls : (Class[]) payload) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        ImageForwarder forwarder = (ImageForwarder) payload;
        try {
            // A null image means none is ready, so nothing is forwarded. An IllegalStateException
            // is logged if LogPolicy allows it, and is not rethrown.
            ImageProxy image = imageSource.acquireLatestImage();
            if (image != null) {
                forwarder.consumer.accept(image);
            }
        } catch (IllegalStateException e) {
            if (LogPolicy.isLoggable(Log.ERROR, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public void onMethodCall(MethodCallData call, MethodResult methodResult) {
        Object result;
        switch (this.kind) {
            case 6:
                DeviceSettingsPlugin deviceSettingsPlugin = (DeviceSettingsPlugin) this.payload;
                final String method = call.method;
                if (method.equals("selectionFeedback")) {
                    ActivityBinding binding = deviceSettingsPlugin.binding;
                    // Replies false when no activity binding is attached. Otherwise it replies
                    // with the view's haptic result, performed regardless of the global haptic
                    // setting.
                    result = binding != null && ((FlutterActivityBinding) binding).activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    methodResult.success(result);
                    return;
                } else if (method.equals("notificationsEnabled")) {
                    result = ((NotificationManager) deviceSettingsPlugin.context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
                } else {
                    if (method.equals("configureNotifications")) {
                        FlexibleHolder permissionHelper = deviceSettingsPlugin.permissionHelper;

                        final Object asked = call.argument("asked");
                        final boolean forNotifications = true;
                        // Only an argument equal to Boolean.TRUE counts as asked; null or any
                        // other value counts as false. The helper answers methodResult itself.
                        permissionHelper.requestPermission("notifications", forNotifications, Boolean.TRUE.equals(asked), methodResult);
                        return;
                    } else if (method.equals("requestPermission")) {
                        FlexibleHolder permissionHelper = deviceSettingsPlugin.permissionHelper;

                        final String scene = (String) call.argument("scene");
                        final Object asked = call.argument("asked");
                        permissionHelper.requestPermission(scene, false, Boolean.TRUE.equals(asked), methodResult);
                        return;
                    } else if ((!method.equals("openApp") && !method.equals("openNotifications"))) {
                        methodResult.notImplemented();
                        return;
                    } else {
                        // Passes true for openNotifications and false for openApp.
                        final Boolean opened = deviceSettingsPlugin.openNotificationSettings(method.equals("openNotifications"));
                        methodResult.success(opened);
                        return;
                    }
                }
                methodResult.success(result);
                return;
            default:
                EncryptedStoragePlugin encryptedStoragePlugin = (EncryptedStoragePlugin) payload;
                if (!call.method.equals("configuration")) {
                    methodResult.notImplemented();
                    return;
                }
                try {
                    final HashMap config = encryptedStoragePlugin.createStorageConfig();
                    methodResult.success(config);
                    return;
                } catch (Exception e) {
                    methodResult.error("storage_key_unavailable", "无法打开加密存储", null);
                    return;
                }
        }
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        InsetsSink sink = (InsetsSink) this.payload;
        // A null view throws NullPointerException here.
        view.getClass();
        final Insets ime = insets.impl.getInsets(WindowInsetsCompat.Type.ime());
        // Only the IME insets reach the sink, and the incoming insets are returned unchanged.
        sink.updateInsets(Insets.of(ime.left, ime.top, ime.right, ime.bottom));
        return insets;
    }

    @Override
    public Object attach(Completer completer) {
        final StreamSession session = (StreamSession) payload;
        // The completer's hash identifies this update both in the session tags and in the returned
        // label; a hash of 255 gives a label ending in [0xff].
        final Integer completerId = Integer.valueOf(completer.hashCode());
        final MutableTagSet tagSet = (MutableTagSet) session.config.tagSet;
        tagSet.tags.put("androidx.camera.video.VideoCapture.streamUpdate", completerId);
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final StreamUpdateCallback callback = new StreamUpdateCallback(atomicBoolean, completer, session);
        // The shared flag links the callback to the task, which is added as a listener on the
        // completer's future using a direct executor. A null future gets no listener.
        final TaggedTask task = new TaggedTask(atomicBoolean, session, callback, (byte) 22);
        final DirectExecutor executor = DirectExecutor.getInstance();
        final CompletionFuture future = completer.future;
        if (future != null) {
            future.addListener(task, executor);
        }
        session.config.addCallback(callback);
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
    }

    public TaggedHandler(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
