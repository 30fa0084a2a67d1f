/*
 * Checks the PDF preview flow end to end under Robolectric. A MainActivity is set up, and its
 * engine messenger gets a handler registered as the Dart-side receiver of the zg_file_preview
 * channel. openPdf calls dispatched through that messenger then start the preview activity. The
 * handler records each call it receives as method plus session id in dart and replies from answer,
 * so tests script refresh results and check which session calls happened. The instance initializer
 * clears the static PreviewSessions map and the file-provider paths so tests do not see each
 * other's state. Other tests drive search, form fields and the legacy system-bar controller
 * directly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.util.SparseArray;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.pdf.view.search.PdfSearchView;
import com.elririx.zgapp.MainActivity;
import com.zg.file_preview.PdfPreviewActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public final class PdfPreviewTest {
    static final StandardMethodCodec CODEC = StandardMethodCodec.INSTANCE;
    final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity main = app.get();
    final View decor = main.getWindow().getDecorView();
    /**
     * Wraps the main window's decor view so the legacy tests can read its system UI flags
     * directly.
     */
    final LegacyWindowInsetsController bars = new LegacyWindowInsetsController(main.getWindow(), new UiControllerHolder(decor));
    final List<String> dart = new ArrayList<>();
    /**
     * answer scripts replies to calls sent to the Dart side, and got holds the last success value
     * passed to result.
     */
    Object answer, got;
    BinaryMessenger.BinaryReply held;
    /**
     * Keeps only success values. Errors and not-implemented replies leave got unchanged, so an
     * earlier value can remain.
     */
    final MethodResult result = new MethodResult() {
        public void success(Object value) { got = value; }
        public void error(String code, String message, Object details) { }
        public void notImplemented() { }
    };

    { // Dart notes each call and answers `answer` (null: not implemented; "hold": later).
        // PreviewSessions.sessions is static, so it survives between test instances unless cleared
        // here.
        PreviewSessions.sessions.clear();
        try { FlutterHostTest.forgetFileProviderPaths(); } catch (Exception e) { throw new AssertionError(e); }
        main.engine.messenger.setDartHandler("zg_file_preview", (message, reply) -> {
            MethodCallData call = CODEC.decodeMethodCall(message);
            dart.add(call.method + " " + call.argument("sessionId"));
            // Holding the reply lets a test answer later, for example after the screen has been
            // recreated.
            if ("hold".equals(answer)) held = reply;
            else reply.reply(answer == null ? null : CODEC.encodeSuccessEnvelope(answer));
        });
    }

    /** openPdf's error code. */
    Object open(String name, Object... more) throws Exception {
        // A blank path is sent unchanged so it can be rejected, and any other name becomes a file
        // URI via pdf(). Extra arguments come as name/value pairs.
        Map<String, Object> args = new HashMap<>(Map.of("path", name.isBlank() ? name : pdf(name), "mimeType", "application/pdf"));
        for (int i = 0; i < more.length; i += 2) args.put((String) more[i], more[i + 1]);
        // The reply is decoded into result as it arrives. The line below reads got at once, so it
        // relies on the reply coming back before dispatch returns.
        main.engine.messenger.dispatchFromDart("zg_file_preview", CODEC.encodeMethodCall(new MethodCallData("openPdf", args)),
                reply -> CODEC.decodeEnvelope(reply, result));
        return ((Map<?, ?>) got).get("errorCode");
    }

    /**
     * Creates the file on first use, reusing an existing one: a .txt name gets plain text and any
     * other name gets the sample PDF.
     */
    String pdf(String name) throws Exception {
        File file = new File(main.getFilesDir(), name);
        if (!file.exists() && name.endsWith(".txt")) Files.write(file.toPath(), "text".getBytes());
        else if (!file.exists()) Start.Session.writeSample(file);
        return "file://" + file;
    }

    /** What the screen shows and shares for a file that openPdf took as a path or file URI. */
    static String content(String name) {
        return "content://com.elririx.android.shopping.zg_file_preview.fileprovider/files/" + name;
    }

    /**
     * Opens the file, requires a successful non-external open, then builds the preview activity
     * from the intent MainActivity started.
     */
    ActivityController<PdfPreviewActivity> screen(String name, Object... more) throws Exception {
        open(name, more);
        assertEquals(Map.of("opened", true, "supported", true, "external", false), got);
        return Robolectric.buildActivity(PdfPreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** The first view whose text or content description holds text. */
    static View find(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException if nothing matches.
        return found.get(0);
    }

    static void tap(Activity a, String text) {
        find(a, text).performClick();
    }

    static PdfPreviewFragment fragment(Activity a) {
        return (PdfPreviewFragment) a.getFragmentManager().findFragmentByTag("zg_file_preview.pdf_fragment");
    }

    /** The toolbar's visible views, then what the document's fragment shows. */
    static String shown(Activity a) {
        // Looks up a view by a fixed id and climbs to its parent. Child 0 of that parent is the
        // toolbar, and child 1 holds the document's text view.
        ViewGroup root = (ViewGroup) a.findViewById(1516699649).getParent(), bar = (ViewGroup) root.getChildAt(0);
        String text = "";
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            // Hidden views are skipped, so a missing Refresh or Share button simply has no entry;
            // each label is followed by a comma.
            if (v.isShown()) text += (v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription()) + ",";
        }
        return text + ((TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0)).getText();
    }

    @Test
    public void openPdfShowsTheScreenAndCloseAndShareWork() throws Exception {
        var screen = screen("a.pdf", "fileTitle", "Invoice", "sessionId", "s1");
        PdfPreviewActivity a = screen.get();
        assertEquals("Close preview,Invoice,Refresh preview,Share document," + content("a.pdf"), shown(a));
        assertEquals(24, a.getWindow().getInsetsController().getSystemBarsAppearance() & 24); // light status and navigation bars
        tap(a, "Share document");
        // Share launches a chooser wrapping a send intent of the PDF type. The send intent carries
        // the content URI as its stream and flag 1, the read-URI grant.
        Intent chooser = shadowOf(a).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + "Share document" + Intent.ACTION_SEND + "application/pdf" + content("a.pdf") + 1,
                chooser.getAction() + chooser.getStringExtra(Intent.EXTRA_TITLE) + send.getAction() + send.getType()
                        + send.getParcelableExtra(Intent.EXTRA_STREAM) + (send.getFlags() & 1));
        tap(a, "Close preview");
        assertTrue(a.isFinishing());
        // Destroying the screen ends its session, seen as a single sessionEnded call.
        screen.pause().stop().destroy();
        assertEquals(List.of("sessionEnded s1"), dart);
        // No session nor sharing, a name but no title; neither, and no PDF; a blank path.
        assertEquals("Close preview,Bill," + content("b.pdf"), shown(screen("b.pdf", "fileName", "Bill", "shareEnable", false).get()));
        assertEquals("Close preview,PDF preview,Share document,Not a PDF document", shown(screen("t.txt", "fileTitle", " ").get()));
        assertEquals("invalidFile", open(" "));
    }

    @Test
    public void refreshShowsTheNewDocumentOrTheErrorOnce() throws Exception {
        var screen = screen("a.pdf", "sessionId", "s1");
        PdfPreviewActivity a = screen.get();
        tap(a, "Refresh preview");
        // The first reply was not-implemented, so an error toast shows. Pausing and resuming must
        // not show it again, so the count stays at 1, and Refresh remains offered.
        screen.pause().resume();
        assertEquals("Unable to refresh this preview. Please try again.1", ShadowToast.getTextOfLatestToast() + ShadowToast.shownToastCount());
        assertEquals("Close preview,PDF preview,Refresh preview,Share document," + content("a.pdf"), shown(a));
        // The Dart side now answers with a map holding a new path.
        answer = Map.of("path", pdf("n.pdf"));
        tap(a, "Refresh preview");
        // After a successful refresh the new document shows and Refresh is gone. The recorded
        // calls show s1 ended after that refresh.
        assertEquals("Close preview,PDF preview,Share document," + content("n.pdf"), shown(a));
        assertEquals(List.of("refreshSession s1", "refreshSession s1", "sessionEnded s1"), dart);
        // A session that ended gives the same error.
        PdfPreviewActivity b = screen("a.pdf", "sessionId", "s2").get();
        // Dropping the session while the screen stays open makes the next refresh fail with the
        // same toast.
        PreviewSessions.removeSession("s2");
        tap(b, "Refresh preview");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void recreatedScreenRejoinsARefreshAndKeepsTheNewDocument() throws Exception {
        var screen = screen("a.pdf", "sessionId", "s1");
        // The reply to the refresh is held, so the refresh stays in progress.
        answer = "hold";
        tap(screen.get(), "Refresh preview");
        // The recreated screen shows the in-progress label instead of sending another request.
        assertEquals("Close preview,PDF preview,Refreshing preview,Share document," + content("a.pdf"), shown(screen.recreate().get()));
        // This reply is a bare path string rather than a map, and the recreated screen still shows
        // it.
        held.reply(CODEC.encodeSuccessEnvelope(pdf("n.pdf")));
        assertEquals("Close preview,PDF preview,Share document," + content("n.pdf"), shown(screen.recreate().get()));
        // Only one refreshSession call was made across both recreations.
        assertEquals(List.of("refreshSession s1", "sessionEnded s1"), dart);
    }

    @Test
    public void sessionsAreOnePerIdAndDroppedOnFailedLaunchOrDetach() throws Exception {
        open("a.pdf", "sessionId", "s1");
        open("a.pdf", "sessionId", "s1");
        // Removing the preview activity from the package manager and enabling activity checks
        // makes the next launch fail.
        shadowOf(main.getPackageManager()).removeActivity(new ComponentName(main, PdfPreviewActivity.class));
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals("nativeError", open("a.pdf", "sessionId", "s2"));
        // The failed launch keeps no session for s2, and the twice-opened s1 is stored once.
        assertEquals(Set.of("s1"), PreviewSessions.sessions.keySet());
        var plugin = (FilePreviewPlugin) main.plugins.get(0);
        app.pause().stop().destroy();
        // The three calls fit the second s1 open ending the first, the failed launch ending s2,
        // and destroying the main activity ending the remaining s1.
        assertEquals(List.of("sessionEnded s1", "sessionEnded s2", "sessionEnded s1"), dart);
        // With the host activity destroyed, a direct call fails with nativeError and keeps no
        // session.
        plugin.onMethodCall(new MethodCallData("openPdf", Map.of("path", pdf("a.pdf"), "mimeType", "a/b", "sessionId", "s3")), result);
        assertEquals("nativeError", ((Map<?, ?>) got).get("errorCode"));
        assertTrue(PreviewSessions.sessions.isEmpty());
    }

    @Test
    public void searchStepsThroughAWordsMatchesOnBothPagesAndWraps() throws Exception {
        PdfPreviewActivity a = screen("a.pdf").get();
        PdfSearchView search = fragment(a).searchView;
        search.searchQueryBox.setText("APPLES");
        search.searchQueryBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String seen = search.matchStatusTextView.getText() + ";";
        // APPLES has two matches on page 1 and one on page 2. Next wraps from the last match to
        // the first, and Previous wraps back.
        for (String button : List.of("Next", "Next", "Next", "Previous", "Previous")) {
            tap(a, button);
            seen += search.matchStatusTextView.getText() + ";";
        }
        assertEquals("Match 1 of 3, page 1;Match 2 of 3, page 1;Match 3 of 3, page 2;Match 1 of 3, page 1;Match 3 of 3, page 2;Match 2 of 3, page 1;", seen);
        // A search that finishes while Next steps keeps its newer state; only the current match changes.
        MutableState state = fragment(a).viewModel.searchModel.searchRepository.stateFlow;
        SparseArray<List<Integer>> pages = new SparseArray<>();
        // Reading a match from this list replaces the state with a complete result, so the search
        // finishes in the middle of a Next step.
        pages.put(0, new ArrayList<>(List.of(4, 9)) {
            public Integer get(int i) { state.value = new SearchResults("x", null, pages, null, true); return super.get(i); }
        });
        state.value = new SearchResults("x", null, pages, null, false);
        // The cursor starts at page 0, match 0, of the incomplete results.
        fragment(a).viewModel.searchModel.searchRepository.cursor = new SearchCursor(pages, 0, 0);
        tap(a, "Next");
        // The completed state written during the step survives, and Next only moves the current
        // match to the second of two.
        assertTrue(((SearchResults) state.getValue()).complete);
        assertEquals("Match 2 of 2, page 1", search.matchStatusTextView.getText());
        search.searchQueryBox.setText("kiwi");
        search.searchQueryBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("No matches", search.matchStatusTextView.getText());
        // With no matches, both step buttons are disabled.
        assertFalse(search.findNextButton.isEnabled() || search.findPrevButton.isEnabled());
    }

    @Test
    public void tappedButtonsChangeTheDocumentAndReadOnlyFieldsStay() throws Exception {
        PdfPreviewActivity a = screen("a.pdf").get();
        // Taps the checkbox, both radio buttons, a push button and a read-only field.
        for (String field : List.of("Gift", "Size Small", "Size Large", "Submit", "Order")) tap(a, field);
        SparseArray<ViewGroup> pages = fragment(a).pageViews;
        String shown = "";
        for (int p = 0; p < 2; p++) {
            // Child 0 of each page view is skipped, and the rest are field labels.
            for (int i = 1; i < pages.get(p).getChildCount(); i++) shown += ((TextView) pages.get(p).getChildAt(i)).getText() + ",";
        }
        // Gift became Yes and Size Large took the radio choice from Size Small. Submit and the
        // read-only Order kept their text.
        assertEquals("Submit,Gift: Yes,Size Small: Off,Size Large: On,Colour: Green,Extras: Card,Note,Order: 1042,", shown);
        tap(a, "Gift");
        // Tapping the checkbox again unchecks it.
        assertEquals("Gift: Off", ((TextView) pages.get(0).getChildAt(2)).getText());
    }

    @Test
    public void legacyShowClearsAndHideSetsTheBarFlags() {
        decor.setSystemUiVisibility(0x2006); // light status bar, hide navigation (2), fullscreen (4)
        // show(3) clears the hide-navigation and fullscreen flags but leaves the light-status
        // flag; hide(3) sets them back.
        bars.show(3);
        assertEquals(0x2000, decor.getSystemUiVisibility());
        bars.hide(3);
        assertEquals(0x2006, decor.getSystemUiVisibility());
    }

    @Test
    public void legacyLightSettersChangeTheirOwnBar() {
        // Each light setter changes only its own flag, so after these calls only the
        // light-navigation flag remains.
        bars.setLightStatusBars(true);
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        bars.setLightNavigationBars(true);
        bars.setLightStatusBars(false);
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility());
    }
}
