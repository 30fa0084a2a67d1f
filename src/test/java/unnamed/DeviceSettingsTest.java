/*
 * Runs the app's main activity under Robolectric and talks to its device-settings channel the way
 * Dart would. Each call encodes a method call, dispatches it, idles the main looper and collects
 * the decoded replies; an empty list means the reply is still pending. Permission prompts are read
 * from the shadow activity's last permission request with code 7312. They are answered by
 * delivering a request-permissions result through the activity-result path. Explanation dialogs
 * are read from the latest alert dialog. The tests cover the scene texts, grant and deny, joining
 * and queuing of overlapping requests, notification settings, opening settings screens, and the
 * behaviour across configuration changes and destroy.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;

import com.elririx.zgapp.MainActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public final class DeviceSettingsTest {
    /**
     * TAIL is the closing sentence shared by every scene explanation, so tests compare only the
     * part that differs by scene.
     */
    static final String CAMERA = "android.permission.CAMERA", MIC = "android.permission.RECORD_AUDIO", POST = "android.permission.POST_NOTIFICATIONS",
            TAIL = "请允许使用。\n您可以在手机设置页面关闭对App的授权，拒绝后将无法使用该功能";
    final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = app.get();
    final Application context = RuntimeEnvironment.getApplication();
    /**
     * The cast depends on the settings plugin sitting at index 1 of the activity's plugin list.
     */
    final DeviceSettingsPlugin plugin = (DeviceSettingsPlugin) activity.plugins.get(1);
    /**
     * The request most recently answered, so prompt never answers the same system request twice.
     */
    ShadowActivity.PermissionsRequest answered;

    /** Dart's call on zg.device_settings; its replies arrive in the list. */
    List<Object> call(String method, Object args) {
        // Replies may arrive later, after a prompt is answered, so the caller keeps this list and
        // checks it again.
        List<Object> got = new ArrayList<>();
        activity.engine.messenger.dispatchFromDart("zg.device_settings", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCallData(method, args)),
                reply -> got.add(FlutterHostTest.decode(reply)));
        // Idling runs work posted to the main looper, such as dialogs and permission requests,
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    List<Object> request(String scene, boolean asked) {
        // Map.of rejects null values, so the scene must not be null.
        return call("requestPermission", Map.of("scene", scene, "asked", asked));
    }

    /** The permissions the system prompt shows now, or null; grant or deny answers it. */
    String prompt(Boolean grant) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Returns null when nothing new was requested since the last answered prompt.
        if (request == null || request == answered) return null;
        answered = request;
        assertEquals(7312, request.requestCode);
        if (grant != null) {
            // Grants in the shadow before delivering the result, so later checks see the
            // permission as held; 0 is granted and -1 is denied.
            if (grant) shadowOf(context).grantPermissions(request.requestedPermissions);
            answer(request.requestedPermissions, grant ? 0 : -1);
        }
        // The requested permissions joined with commas, for comparison with the constants.
        return String.join(",", request.requestedPermissions);
    }

    /** The system's answer, as Activity gets it. */
    void answer(String[] permissions, int result) {
        // The intent carries one result for all names, so this suits only single-permission
        // requests.
        String extra = "android.content.pm.extra.REQUEST_PERMISSIONS_";
        // The "@android:requestPermissions:" who string routes the result into the activity's
        // permission-result handling.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 7312, Activity.RESULT_OK,
                new Intent().putExtra(extra + "NAMES", permissions).putExtra(extra + "RESULTS", new int[] {result}));
    }

    void notificationsEnabled(boolean on) {
        shadowOf(context.getSystemService(NotificationManager.class)).setNotificationsEnabled(on);
    }

    static String explanation() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message joined by "|", or "hidden" when the latest dialog is not showing.
        return dialog.isShowing() ? shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage() : "hidden";
    }

    @Test
    public void feedbackNeedsTheActivityAndNotificationsEnabledAsks() {
        // Feedback answers true only while the plugin is attached to the activity.
        assertEquals(List.of(true), call("selectionFeedback", null));
        notificationsEnabled(false);
        assertEquals(List.of(false), call("notificationsEnabled", null));
        plugin.onDetachedFromActivity();
        assertEquals(List.of(false), call("selectionFeedback", null));
    }

    @Test
    public void sceneExplainsPromptsAndAnswersTheGrant() {
        // Not yet asked: the explanation shows and the system prompt follows, and the reply waits
        // until the prompt is answered.
        List<Object> camera = request("camera", false);
        assertEquals("设备启动相机权限说明|为确保您能拍摄图片、视频资料，以完成资料上传等操作，" + TAIL, explanation());
        assertEquals(CAMERA, prompt(true));
        assertEquals(List.of(true), camera);
        // Once granted, the reply is true at once with no new prompt.
        assertEquals(List.of(true), request("camera", false));
        assertNull(prompt(null));
        List<Object> mic = request("microphone", false);
        assertTrue(explanation().startsWith("设备录音权限使用说明|为确保"));
        assertEquals(MIC, prompt(false));
        assertEquals(List.of(false), mic);
        // Storage needs no grant above SDK 28.
        assertEquals(List.of(true), request("saveImage", false));
        assertNull(prompt(null));
        // An unknown scene gives an error reply with code, message and the scene name as details,
        // in the format built by decode.
        assertEquals(List.of("error unknown_permission 未知权限场景 contacts"), request("contacts", false));
    }

    @Test
    public void askedWithNoRationaleAnswersFalseJoinsAndQueues() {
        // Already asked with no rationale allowed, the reply is false without prompting; once a
        // rationale is allowed, the prompt appears.
        assertEquals(List.of(false), request("camera", true));
        assertNull(prompt(null));
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        List<Object> camera = request("camera", true);
        assertEquals(CAMERA, prompt(true));
        assertEquals(List.of(true), camera);
        // A second call for a scene joins it; other scenes queue.
        List<Object> first = request("microphone", false), notify = request("notifications", false), second = request("microphone", true);
        // Only the microphone is prompted; denying it answers both microphone callers false, while
        // notifications stays pending and is prompted next.
        assertEquals(MIC, prompt(null));
        answer(new String[] {MIC}, -1);
        assertEquals(List.of(List.of(false), List.of(false), List.of()), List.of(first, second, notify));
        assertTrue(explanation().startsWith("消息通知权限使用说明|"));
        assertEquals(POST, prompt(true));
        assertEquals(List.of(true), notify);
    }

    @Test
    public void configureNotificationsAnswersWhetherEnabled() {
        // No rationale: no prompt, the manager's answer (requestPermission: false).
        assertEquals(List.of(true), call("configureNotifications", Map.of("asked", true)));
        // The same rule as for camera: asked, with no rationale, answers false.
        assertEquals(List.of(false), request("notifications", true));
        // Not yet asked: it prompts, and the reply follows the grant.
        List<Object> configured = call("configureNotifications", Map.of("asked", false));
        assertEquals(POST, prompt(true));
        assertEquals(List.of(true), configured);
        notificationsEnabled(false);
        // With notifications disabled, the reply is false even with empty arguments.
        assertEquals(List.of(false), call("configureNotifications", Map.of()));
    }

    @Test
    public void openSettingsScreensOrFalse() {
        assertEquals(List.of(true, true), List.of(call("openApp", null).get(0), call("openNotifications", null).get(0)));
        // getNextStartedActivity takes the most recent intent first, so n is the notification
        // settings intent and a is the app details intent.
        Intent n = shadowOf(context).getNextStartedActivity(), a = shadowOf(context).getNextStartedActivity();
        assertEquals("package:com.elririx.android.shopping", a.getDataString());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS com.elririx.android.shopping", n.getAction() + " " + n.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // The shadow now refuses intents that no activity resolves, so both calls answer false.
        shadowOf(context).checkActivities(true);
        assertEquals(List.of(false, false), List.of(call("openApp", null).get(0), call("openNotifications", null).get(0)));
        // Falls back to the details screen.
        ComponentName details = new ComponentName("settings", "settings.Details");
        IntentFilter filter = new IntentFilter(a.getAction());
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(details);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(details, filter);
        assertEquals(List.of(true), call("openNotifications", null));
        // filterEquals compares action, data, type, class and categories, not extras.
        assertTrue(a.filterEquals(shadowOf(context).getNextStartedActivity()));
    }

    @Test
    public void configChangeKeepsTheQueueDetachAnswersFalse() {
        // Both requests queue; detaching for the configuration change hides the explanation
        // without dropping them.
        List<Object> notifications = request("notifications", false), camera = request("camera", false);
        plugin.onDetachedFromActivityForConfigChanges();
        assertEquals("hidden", explanation());
        plugin.onReattachedToActivityForConfigChanges(activity.activityBinding);
        // The notifications scene's own text (it was empty here once).
        assertEquals("消息通知权限使用说明|用于向您展示交易进展、询价回复等新消息提醒，" + TAIL, explanation());
        assertEquals(POST, prompt(null));
        assertEquals(List.of(), notifications);
        // Destroying the activity answers every pending request false.
        app.pause().stop().destroy();
        assertEquals(List.of(List.of(false), List.of(false)), List.of(notifications, camera));
    }
}
