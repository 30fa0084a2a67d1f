package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Looper;
import android.text.InputFilter;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.zg.file_preview.PdfPreviewActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public final class PdfFormTest {
    final PdfPreviewActivity activity;
    final TextInputController handler;
    final List<ActionRequest> edits;

    public PdfFormTest() {
        activity = Robolectric.buildActivity(PdfPreviewActivity.class,
                new Intent().putExtra("zg_file_preview.document_uri", "file:///form.pdf")).setup().get();
        PdfPreviewFragment fragment = (PdfPreviewFragment) activity.getFragmentManager().findFragmentByTag("zg_file_preview.pdf_fragment");
        handler = fragment.formHandler;
        edits = fragment.formDocument.edits;
    }

    static InputRequest field(int type, String... options) {
        InputRequest r = new InputRequest();
        r.type = type;
        r.argument = 5;
        r.bounds = new Rect(10, 20, 50, 60);
        r.options = new ArrayList<>();
        // "*" marks a selected option
        for (String o : options) r.options.add(new ChoiceOption(o.replace("*", ""), o.endsWith("*")));
        return r;
    }

    void tap(InputRequest r) {
        handler.handleAction(new TouchPoint(0, 0, 2), r);
    }

    static AppAlertDialog dialog() {
        return (AppAlertDialog) ShadowDialog.getLatestDialog();
    }

    // checked items end in "*"
    static List<Object> items() {
        ListView list = dialog().list;
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) out.add(list.getItemAtPosition(i) + (list.isItemChecked(i) ? "*" : ""));
        return out;
    }

    static void pick(int... positions) {
        for (int p : positions) dialog().list.performItemClick(null, p, p);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertEdit(int type, String what) {
        ActionRequest e = edits.remove(0);
        assertEquals("2 5 " + type + " " + what, e.page + " " + e.widgetIndex + " " + e.type + " "
                + (e.clickPoint != null ? e.clickPoint.x + "," + e.clickPoint.y + "," + e.clickPoint.id
                : e.text != null ? e.text : Arrays.toString(e.selectedIndices)));
    }

    @Test
    public void clickFieldsSendAClickAtTheCentre() {
        for (int type = 1; type <= 3; type++) {
            tap(field(type));
            assertEdit(ActionRequest.CLICK, "30,40,2");
        }
        InputRequest readOnly = field(2);
        readOnly.dismissed = true;
        tap(readOnly);
        assertEquals(List.of(), edits);
    }

    @Test
    public void comboBoxSendsTheChosenIndexOrOpensTheEditor() {
        InputRequest combo = field(4, "a", "b*");
        combo.customOption = true;
        tap(combo);
        // The custom option moves the selection by one.
        assertEquals(List.of("Custom", "a", "b*"), items());
        pick(1);
        assertEdit(ActionRequest.SET_INDICES, "[0]");
        tap(combo);
        pick(0);
        assertEquals(List.of(), edits);
        assertSame(combo, ((TextInputState) ((TextInputCallback) handler.callback).value).request);
        // Nothing selected is -1, and confirming it sends nothing.
        tap(field(4, "a", "b"));
        assertEquals(List.of("a", "b"), items());
        pick();
        assertEquals(List.of(), edits);
    }

    @Test
    public void listBoxIsMultiChoiceWhenItAllowsSeveral() {
        InputRequest list = field(5, "a*", "b", "c*");
        list.multiSelect = true;
        tap(list);
        assertEquals(List.of("a*", "b", "c*"), items());
        assertEquals(ListView.CHOICE_MODE_MULTIPLE + " Confirm", dialog().list.getChoiceMode() + " " + dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        pick(1, 0);
        assertEdit(ActionRequest.SET_INDICES, "[1, 2]");
        tap(field(5, "a", "b*"));
        assertEquals(ListView.CHOICE_MODE_SINGLE, dialog().list.getChoiceMode());
        pick(0);
        assertEdit(ActionRequest.SET_INDICES, "[0]");
    }

    @Test
    public void textFieldPlacesAnEditorAndDoneSendsItsText() {
        InputRequest text = field(6);
        text.bounds = new Rect(0, 0, 200, 40);
        text.maxLength = 4;
        text.multiLine = true;
        text.initialText = "hi";
        tap(text);
        shadowOf(Looper.getMainLooper()).idle();
        EditText editor = ((TextInputState) ((TextInputCallback) handler.callback).value).view;
        int pad = Math.round(activity.getResources().getDisplayMetrics().density);
        assertSame(activity.findViewById(1516699649), editor.getParent());
        assertEquals((200 + 2 * pad) + " " + (40 + 2 * pad) + " 4 393217 hi 16.0", editor.getLayoutParams().width + " " + editor.getLayoutParams().height
                + " " + ((InputFilter.LengthFilter) editor.getFilters()[0]).getMax() + " " + editor.getInputType() + " " + editor.getText() + " " + editor.getTextSize());
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) activity.getSystemService("input_method"));
        assertTrue(editor.hasFocus() && keyboard.isSoftInputVisible());
        AutofillHolder autofill = (AutofillHolder) ((TextInputPlugin) handler.eventStore).holder;
        editor.onEditorAction(6);
        assertEdit(ActionRequest.SET_TEXT, "hi");
        assertTrue(autofill.autofillState.isInitialized());
        assertTrue(((TextInputCallback) handler.callback).value == null && handler.pendingEditor == null && editor.getParent() == null);
        assertFalse(editor.hasFocus() || keyboard.isSoftInputVisible());
    }

    float textSize(float size, int height) {
        InputRequest r = field(6);
        r.bounds = new Rect(0, 0, 100, height);
        r.textSize = size;
        handler.showTextInput(1, r, "v");
        return ((TextInputState) handler.pendingEditor).view.getTextSize();
    }

    @Test
    public void textSizeIsCappedByTheFieldHeight() {
        assertEquals("40.0 40.0 6.0", textSize(0f, 40) + " " + textSize(50f, 40) + " " + textSize(20f, 3));
        assertThrows(IllegalArgumentException.class, () -> handler.showTextInput(1, field(5), null));
    }

    @Test
    public void materialDialogTakesSurfaceInsetsAndCorners() {
        MaterialDialogBuilder builder = new MaterialDialogBuilder(activity);
        builder.addCancelButton();
        builder.addOpenButton();
        AppAlertDialog d = builder.create();
        d.show();
        float dp = activity.getResources().getDisplayMetrics().density;
        int side = Math.round(24 * dp), top = Math.round(80 * dp);
        assertEquals(new Rect(side, top, side, top), builder.insets);
        assertTrue(d.getWindow().getDecorView().getBackground() instanceof InsetDrawable);
        ShapedBackgroundDrawable.State shape = builder.backgroundDrawable.state;
        assertEquals(0xFFFFFFFF, shape.fillColor.getDefaultColor());
        assertEquals(8 * dp, shape.shapeModel.bottomLeftCornerSize.getSize(null), 0.01f);
        assertEquals("Cancel Open", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + " " + d.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        Resources.Theme bare = activity.getResources().newTheme();
        bare.applyStyle(android.R.style.Theme_Material_Light, true);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new MaterialDialogBuilder(new ContextThemeWrapper(activity, bare)));
        assertTrue(e.getMessage(), e.getMessage().startsWith(
                "unnamed.MaterialDialogBuilder requires a value for the com.elririx.android.shopping:attr/colorSurface attribute"));
    }
}
