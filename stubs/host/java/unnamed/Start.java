/*
 * The start (not a test): runs MainActivity under Robolectric and reads one command a line from
 * standard input, playing Dart, the user's finger and the system's permission prompt.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elririx.zgapp.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        final HashMap<String, ArrayDeque<Object>> answers = new HashMap<>();
        final ArrayDeque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
        DartMessenger messenger;
        ShadowActivity.PermissionsRequest answered;

        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            activities.push(main);
            messenger = main.get().engine.messenger;
            messenger.dartFallback = channel -> (message, reply) -> fromNative(channel, message, reply);
            // The device: a file in the app's files dir, and a viewer app for PDFs only.
            File sample = new File(main.get().getFilesDir(), "sample.pdf");
            Files.write(sample.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.UTF_8));
            ComponentName viewer = new ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewerActivity");
            shadowOf(main.get().getPackageManager()).addActivityIfNotPresent(viewer);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("application/pdf");
            shadowOf(main.get().getPackageManager()).addIntentFilterForActivity(viewer, filter);
            System.out.println("ready " + main.get().getClass().getSimpleName() + " sample=" + sample
                    + " channels=" + new TreeSet<>(messenger.handlers.keySet()));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                try {
                    if (!line.isBlank()) command(line.trim());
                    shadowOf(Looper.getMainLooper()).idle();
                    started();
                } catch (Throwable e) {
                    System.out.println("failed " + e);
                }
            }
        }

        void command(String line) throws Exception {
            String[] w = line.split(" ", 4);
            Activity front = activities.peek().get();
            switch (w[0]) {
                case "call": {
                    Object args = json(w.length > 3 ? w[3] : null, false);
                    if (w[1].equals("flutter/platform_views") && args instanceof Map && ((Map) args).get("params") != null) {
                        // As Dart's AndroidView does, creation params travel encoded with the standard codec.
                        ByteBuffer params = DartMessenger.readable(DefaultMessageCodec.INSTANCE.encodeMessage(((Map) args).get("params")));
                        byte[] bytes = new byte[params.remaining()];
                        params.get(bytes);
                        ((Map<String, Object>) args).put("params", bytes);
                    }
                    messenger.dispatchFromDart(w[1], StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCallData(w[2], args)), reply -> {
                        if (reply == null) {
                            System.out.println("notImplemented");
                        } else {
                            StandardMethodCodec.INSTANCE.decodeEnvelope(reply, new MethodResult() {
                                public void success(Object result) { System.out.println("success " + show(result)); }
                                public void error(String code, String message, Object details) { System.out.println("error " + code + " " + message + " " + show(details)); }
                                public void notImplemented() { }
                            });
                        }
                    });
                    break;
                }
                case "send":
                    // Pigeon's Dart codec writes every int as a 64-bit one.
                    messenger.dispatchFromDart(w[1], DefaultMessageCodec.INSTANCE.encodeMessage(json(line.split(" ", 3).length > 2 ? line.split(" ", 3)[2] : null, true)),
                            reply -> System.out.println("reply " + show(DefaultMessageCodec.INSTANCE.decodeMessage(reply))));
                    break;
                case "answer":
                    answers.computeIfAbsent(w[1], k -> new ArrayDeque<>()).add(new Object[] {json(line.split(" ", 3).length > 2 ? line.split(" ", 3)[2] : null, false)});
                    System.out.println("ok");
                    break;
                case "views":
                    for (View root : roots(front)) views(root, "");
                    break;
                case "tap": {
                    String text = line.substring(4).trim();
                    for (View root : roots(front)) {
                        View view = find(root, text);
                        if (view != null) {
                            System.out.println("tapped " + view.getClass().getSimpleName() + " " + view.performClick());
                            return;
                        }
                    }
                    System.out.println("no view " + text);
                    break;
                }
                case "back":
                    front.onBackPressed();
                    shadowOf(Looper.getMainLooper()).idle();
                    if (front.isFinishing()) {
                        activities.pop().pause().stop().destroy();
                        System.out.println("finished " + front.getClass().getSimpleName());
                        if (!activities.isEmpty()) activities.peek().restart().start().resume();
                    }
                    break;
                case "grant":
                case "deny": {
                    ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
                    if (request == null || request == answered) {
                        System.out.println("no prompt");
                        return;
                    }
                    answered = request;
                    boolean grant = w[0].equals("grant");
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, grant ? 0 : -1);
                    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
                    front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    System.out.println((grant ? "granted " : "denied ") + show(request.requestedPermissions));
                    break;
                }
                default:
                    System.out.println("unknown command " + w[0]);
            }
        }

        /** Prints a call native code makes to Dart and answers it as told by `answer`, or not implemented. */
        void fromNative(String channel, ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            MethodCallData call;
            try {
                call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            } catch (RuntimeException e) {
                message.position(0);
                System.out.println("dart got " + channel + " " + show(DefaultMessageCodec.INSTANCE.decodeMessage(message)));
                reply.reply(null);
                return;
            }
            System.out.println("dart got " + channel + " " + call.method + " " + show(call.arguments));
            ArrayDeque<Object> queued = answers.get(call.method);
            Object[] answer = queued == null ? null : (Object[]) queued.poll();
            reply.reply(answer == null ? null : StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(answer[0]));
        }

        /** Started intents are printed; one for this app's activity brings that activity to the front. */
        void started() throws Exception {
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("started " + intent);
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    activities.peek().pause().stop();
                    activities.push(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup());
                }
            }
        }

        static List<View> roots(Activity front) {
            List<View> roots = new ArrayList<>(List.of(front.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
            return roots;
        }

        static void views(View view, String indent) {
            String id = "";
            try {
                if (view.getId() != View.NO_ID) id = " id=" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " id=" + view.getId();
            }
            System.out.println(indent + view.getClass().getSimpleName() + id
                    + (view instanceof TextView ? " text=" + ((TextView) view).getText() : "")
                    + (view.getContentDescription() != null ? " desc=" + view.getContentDescription() : "")
                    + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible"));
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }

        static View find(View view, String text) {
            if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                    || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) return view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
            return null;
        }

        static Object json(String text, boolean longs) throws Exception {
            return text == null || text.isBlank() ? null : java(new JSONTokener(text).nextValue(), longs);
        }

        static Object java(Object value, boolean longs) throws Exception {
            if (value instanceof JSONObject) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, java(((JSONObject) value).get(key), longs));
                }
                return map;
            }
            if (value instanceof JSONArray) {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(java(((JSONArray) value).get(i), longs));
                return list;
            }
            return value == JSONObject.NULL ? null : longs && value instanceof Integer ? (Object) Long.valueOf((Integer) value) : value;
        }

        static String show(Object value) {
            StringBuilder text = new StringBuilder();
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    text.append(text.length() == 0 ? "" : ", ").append(show(entry.getKey())).append(':').append(show(entry.getValue()));
                }
                return "{" + text + "}";
            }
            if (value instanceof List) value = ((List<?>) value).toArray();
            if (value != null && value.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(value); i++) text.append(i == 0 ? "" : ", ").append(show(Array.get(value, i)));
                return "[" + text + "]";
            }
            return String.valueOf(value);
        }
    }
}
