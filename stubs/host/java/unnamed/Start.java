/*
 * The start (not a test): runs MainActivity under Robolectric and reads one command a line from
 * standard input, playing Dart, the user's finger and the system's permission prompt.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elririx.zgapp.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.interactive.annotation.*;
import org.apache.pdfbox.pdmodel.interactive.form.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static void out(String line) {
        System.out.println(line);
    }

    @RunWith(RobolectricTestRunner.class)
    @org.robolectric.annotation.Config(shadows = ServedViewIme.class) // the IME serves the focused view
    public static final class Session {
        final HashMap<String, List<Object>> answers = new HashMap<>();
        final ArrayDeque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
        DartMessenger messenger;
        ShadowActivity.PermissionsRequest answered;
        int toastsSeen;

        @Test
        public void run() throws Exception {
            AndroidKeyStoreProvider.install();
            activities.push(Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true));
            HostActivity main = (HostActivity) activities.peek().get();
            messenger = main.engine.messenger;
            messenger.dartFallback = channel -> (message, reply) -> fromNative(channel, message, reply);
            // The device: a file in the app's files dir, and a viewer app for PDFs only.
            File sample = new File(main.getFilesDir(), "sample.pdf");
            writeSample(sample);
            ComponentName viewer = new ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewerActivity");
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("application/pdf");
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(viewer);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(viewer, filter);
            // Two cameras: back "0" and front "1".
            for (int id = 0; id < 2; id++) {
                CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
                // Each camera has fixed values, where a real device reports many more
                // characteristics. Camera 0 gets facing 1 (back), orientation 90 and hardware
                // level 1 (full). Camera 1 gets facing 0 (front), orientation 90 + 180 = 270 and
                // hardware level 0 (limited).
                shadowOf(camera).set(CameraCharacteristics.LENS_FACING, 1 - id);
                shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90 + 180 * id);
                shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, 1 - id);
                shadowOf(main.getSystemService(CameraManager.class)).addCamera(String.valueOf(id), camera);
            }
            out("ready MainActivity sample=" + sample + " channels=" + new TreeSet<>(messenger.handlers.keySet()));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; !activities.isEmpty() && (line = in.readLine()) != null; ) {
                try {
                    if (!line.isBlank()) command(line.trim());
                    shadowOf(Looper.getMainLooper()).idle();
                    started();
                    finished();
                    jsEvents();
                    toasts();
                } catch (Throwable e) {
                    out("failed " + e);
                }
            }
        }

        void command(String line) throws Exception {
            String[] w = line.split(" ", 4), w3 = line.split(" ", 3);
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
                            out("notImplemented");
                            return;
                        }
                        StandardMethodCodec.INSTANCE.decodeEnvelope(reply, new MethodResult() {
                            public void success(Object result) { out("success " + show(result)); }
                            public void error(String code, String message, Object details) { out("error " + code + " " + message + " " + String.valueOf(details).split("\n")[0]); }
                            public void notImplemented() { }
                        });
                    });
                    break;
                }
                case "send": { // Pigeon's Dart codec writes every int as a 64-bit one.
                    DefaultMessageCodec codec = w[1].startsWith("dev.flutter.pigeon.camera_android_camerax.") ? CAMERA_CODEC : DefaultMessageCodec.INSTANCE;
                    messenger.dispatchFromDart(w[1], codec.encodeMessage(json(w3.length > 2 ? w3[2] : null, true)),
                            reply -> out("reply " + show(codec.decodeMessage(reply))));
                    break;
                }
                case "answer":
                    answers.computeIfAbsent(w[1], k -> new ArrayList<>()).add(json(w3.length > 2 ? w3[2] : null, false));
                    out("ok");
                    break;
                case "views":
                    for (View root : roots(front)) views(root, "");
                    break;
                case "tap": { // a tap focuses a box, and picks a list's item; a disabled view takes none
                    View view = null;
                    for (View root : roots(front)) view = view != null ? view : find(root, line.substring(4).trim());
                    if (view != null && view.isFocusableInTouchMode()) view.requestFocus();
                    AdapterView<?> list = view != null && view.getParent() instanceof AdapterView ? (AdapterView<?>) view.getParent() : null;
                    int position = list == null ? 0 : list.getPositionForView(view);
                    out(view == null ? "no view " + line.substring(4).trim() : "tapped " + view.getClass().getSimpleName() + " "
                            + (!view.isEnabled() ? "false (disabled)" // a touch on a disabled view clicks nothing
                            : list != null ? list.performItemClick(view, position, list.getItemIdAtPosition(position)) : view.performClick()));
                    break;
                }
                case "type": { // the focused box's text becomes the rest of the line, and its editor action is sent
                    View focused = null;
                    for (View root : roots(front)) focused = focused != null ? focused : root.findFocus();
                    if (!(focused instanceof TextView)) {
                        out("no focused box");
                        break;
                    }
                    TextView box = (TextView) focused;
                    // The whole text is set in one call and replaces what was there. A keyboard
                    // would edit through the input connection a key or a word at a time, so text
                    // watchers see a single change here.
                    box.setText(w3.length > 1 ? line.substring(5) : "");
                    out("typed " + box.getText());
                    // The editor action is called directly, without a key event, after every typed
                    // line, even where a user would not press the keyboard's action key.
                    box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    break;
                }
                case "wait": // time passes: tasks due within <ms> run
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(w[1])));
                    break;
                case "back":
                    front.onBackPressed();
                    break;
                case "js": { // JavaScript calls a module of the newest React Native view; its promise's answer is printed.
                    ReactNativeHomeView view = null;
                    for (EmbeddedView v : ((HostActivity) activities.peekLast().get()).engine.platformViews.values()) {
                        if (v instanceof ReactNativeHomeView) view = (ReactNativeHomeView) v;
                    }
                    if (view == null) {
                        out("no React Native view");
                        break;
                    }
                    Object args = json(w.length > 3 ? w[3] : null, false);
                    view.reactHost.callFromJs(w[1], w[2], args == null ? List.of() : (List<Object>) args, new com.facebook.react.bridge.Promise() {
                        public void resolve(Object value) { out("promise resolved " + show(value)); }
                        public void reject(String code, String message) { out("promise rejected " + code + " " + message); }
                    });
                    break;
                }
                case "grant":
                case "deny": {
                    ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
                    if (request == null || request == answered) {
                        out("no prompt");
                        break;
                    }
                    answered = request;
                    boolean grant = w[0].equals("grant");
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, grant ? 0 : -1);
                    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
                    // As the system answers: through the activity, which then takes the next request.
                    shadowOf(front).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
                    out((grant ? "granted " : "denied ") + show(request.requestedPermissions));
                    break;
                }
                default:
                    out("unknown command " + w[0]);
            }
        }

        /** The sample: two pages of text with "apples" on both, and a form field of each type, one read-only. */
        static void writeSample(File file) throws IOException {
            try (PDDocument doc = new PDDocument()) {
                PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
                PDAcroForm form = new PDAcroForm(doc);
                doc.getDocumentCatalog().setAcroForm(form);
                PDResources resources = new PDResources();
                resources.put(COSName.getPDFName("Helv"), font);
                form.setDefaultResources(resources);
                form.setDefaultAppearance("/Helv 10 Tf 0 g");
                for (String[] lines : new String[][] {{"Fresh apples and pears.", "Green apples are sour."}, {"Pack the apples last."}}) {
                    PDPage page = new PDPage(PDRectangle.A6);
                    doc.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                        content.beginText();
                        content.setFont(font, 12);
                        content.newLineAtOffset(20, 390);
                        for (String text : lines) {
                            content.showText(text);
                            content.newLineAtOffset(0, -16);
                        }
                        content.endText();
                    }
                }
                List<PDField> fields = new ArrayList<>();
                PDPage first = doc.getPage(0), second = doc.getPage(1);
                fields.add(field(first, new PDPushButton(form), "Submit", 300, 20));
                fields.add(field(first, new PDCheckBox(form), "Gift", 270, 20, "Yes"));
                fields.add(field(first, new PDRadioButton(form), "Size", 240, 20, "Small", "Large"));
                PDComboBox colour = new PDComboBox(form);
                colour.setOptions(List.of("Red", "Green", "Blue"));
                colour.setEdit(true);
                fields.add(field(first, colour, "Colour", 210, 20));
                PDListBox extras = new PDListBox(form);
                extras.setOptions(List.of("Box", "Card", "Ribbon"));
                extras.setMultiSelect(true);
                fields.add(field(first, extras, "Extras", 180, 20));
                PDTextField note = new PDTextField(form);
                note.setMultiline(true);
                note.setMaxLen(20);
                fields.add(field(second, note, "Note", 300, 40));
                PDTextField order = new PDTextField(form);
                fields.add(field(second, order, "Order", 260, 20));
                form.setFields(fields);
                colour.setValue("Green");
                extras.setValue(List.of("Card"));
                order.setValue("1042");
                order.setReadOnly(true);
                doc.save(file);
            }
        }

        /** A field with a widget at (20, y) on the page, or one a button look each, side by side, with that look and Off. */
        static PDField field(PDPage page, PDTerminalField field, String name, float y, float height, String... looks) throws IOException {
            field.setPartialName(name);
            List<PDAnnotationWidget> widgets = new ArrayList<>();
            for (int i = 0; i < Math.max(1, looks.length); i++) {
                PDAnnotationWidget widget = new PDAnnotationWidget();
                widget.setRectangle(new PDRectangle(20 + 130 * i, y, 120, height));
                widget.setPage(page);
                if (looks.length > 0) {
                    COSDictionary normal = new COSDictionary();
                    for (String look : new String[] {looks[i], "Off"}) normal.setItem(look, new PDAppearanceStream(new COSStream()));
                    PDAppearanceDictionary appearance = new PDAppearanceDictionary();
                    appearance.setNormalAppearance(new PDAppearanceEntry(normal));
                    widget.setAppearance(appearance);
                    widget.setAppearanceState("Off");
                }
                widgets.add(widget);
            }
            field.setWidgets(widgets);
            List<PDAnnotation> annotations = new ArrayList<>(page.getAnnotations());
            annotations.addAll(widgets);
            page.setAnnotations(annotations);
            return field;
        }

        /** Dart's side of the camera plugin's codec: a camera object goes as type 128 and its identifier, {"ref": id} here. */
        static final DefaultMessageCodec CAMERA_CODEC = new DefaultMessageCodec((byte) 0) {
            @Override
            public void writeValue(java.io.ByteArrayOutputStream stream, Object value) {
                boolean ref = value instanceof Map && ((Map<?, ?>) value).keySet().equals(Set.of("ref"));
                if (ref) stream.write(128);
                super.writeValue(stream, ref ? ((Map<?, ?>) value).get("ref") : value);
            }

            @Override
            public Object readValueOfType(byte type, ByteBuffer buffer) {
                return type == (byte) 128 ? Map.of("ref", readValue(buffer)) : super.readValueOfType(type, buffer);
            }
        };

        /** Prints a call native code makes to Dart and answers it as `answer` said, else not implemented. */
        void fromNative(String channel, ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            MethodCallData call;
            try {
                call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            } catch (RuntimeException e) { // a pigeon message
                message.position(0);
                out("dart got " + channel + " " + show(DefaultMessageCodec.INSTANCE.decodeMessage(message)));
                // Every Pigeon message from native code gets an empty reply here. A Dart handler
                // would send back an encoded result list, and generated Pigeon callers treat an
                // empty reply as a connection error.
                reply.reply(null);
                return;
            }
            out("dart got " + channel + " " + call.method + " " + show(call.arguments));
            List<Object> queued = answers.getOrDefault(call.method, new ArrayList<>());
            reply.reply(queued.isEmpty() ? null : StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(queued.remove(0)));
        }

        /** A toast that the last command showed is printed. */
        void toasts() {
            if (ShadowToast.shownToastCount() > toastsSeen) out("toast " + ShadowToast.getTextOfLatestToast());
            toastsSeen = ShadowToast.shownToastCount();
        }

        /** Events native code sends to JavaScript are printed as they are taken. */
        void jsEvents() {
            for (EmbeddedView v : activities.isEmpty() ? List.<EmbeddedView>of() : ((HostActivity) activities.peekLast().get()).engine.platformViews.values()) {
                com.facebook.react.bridge.ReactContext context = v instanceof ReactNativeHomeView ? ((ReactNativeHomeView) v).reactHost.getCurrentReactContext() : null;
                while (context != null && !context.emittedEvents.isEmpty()) {
                    Object[] event = context.emittedEvents.remove(0);
                    out("js got " + event[0] + " " + show(event[1]));
                }
            }
        }

        /** A front activity that finished (back, a close button) is destroyed; the one below resumes. */
        void finished() {
            Activity front = activities.peek().get();
            if (front.isFinishing()) {
                // Android would pause the finishing activity, restart and resume the one below,
                // and only then stop and destroy it. Here the front one is fully destroyed before
                // the one below restarts, so callbacks across the two activities run in a
                // different order than on a device.
                activities.pop().pause().stop().destroy();
                out("finished " + front.getClass().getSimpleName());
                if (activities.isEmpty()) out("closed");
                else activities.peek().restart().start().resume();
            }
        }

        /** Started intents are printed; one for an activity of this app comes to the front. */
        void started() throws Exception {
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                out("started " + intent.getAction() + " " + intent.toUri(0));
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    // Android would create, start and resume the new activity before stopping the
                    // old one. Here the old one is paused and stopped first, and the new one is
                    // set up after, so the two lifecycles never overlap.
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
            int id = view.getId();
            out(indent + view.getClass().getSimpleName()
                    + (id == View.NO_ID ? "" : " id=" + (id >>> 24 == 0x7f || id >>> 24 == 1 ? view.getResources().getResourceEntryName(id) : id))
                    + (view instanceof TextView ? " text=" + ((TextView) view).getText() : "")
                    + (view.getContentDescription() != null ? " desc=" + view.getContentDescription() : "")
                    + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible"));
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), indent + "  ");
        }

        static View find(View view, String text) {
            if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                    || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) return view;
            View found = null;
            for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found = find(((ViewGroup) view).getChildAt(i), text);
            return found;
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
            return String.valueOf(JSONObject.wrap(value)).replace("\\/", "/");
        }
    }
}
