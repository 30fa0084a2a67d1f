/*
 * Drives the form handling of a PDF preview screen under Robolectric. Each test instance writes a
 * sample form PDF, opens it in the preview activity and takes the fragment's form handler. Fields
 * are reached either by clicking their views, found by name, or by passing a hand-built
 * InputRequest to the handler. Choice fields open a dialog that items() reads and pick() answers,
 * and text fields place an EditText reached through editor(). Results are checked on the text each
 * field view shows, which reads as name, colon, value.
 */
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
import android.view.View;
import android.widget.*;

import com.zg.file_preview.PdfPreviewActivity;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public final class PdfFormTest {
    final PdfPreviewActivity activity;
    final TextInputController handler;

    /**
     * JUnit makes a new instance per test, so every test starts from a freshly written sample and
     * a new activity.
     */
    public PdfFormTest() throws Exception {
        File sample = new File(RuntimeEnvironment.getApplication().getFilesDir(), "form.pdf");
        Start.Session.writeSample(sample);
        activity = Robolectric.buildActivity(PdfPreviewActivity.class,
                new Intent().putExtra("zg_file_preview.document_uri", "file://" + sample)).setup().get();
        handler = PdfPreviewTest.fragment(activity).formHandler;
    }

    /**
     * Builds a request of the given type over the rectangle (10,20)-(50,60) with argument 5,
     * adding options in the order given.
     */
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

    /** The view of the sample's field with that name. */
    View view(String name) {
        return PdfPreviewTest.find(activity, name);
    }

    String shown(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /**
     * Sends the request as if its field were touched at the origin.
     */
    void tap(InputRequest r) {
        handler.handleAction(new TouchPoint(0, 0, 0), r);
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

    /**
     * Clicks each position in order and confirms. It then idles the main looper so work posted by
     * the confirmation runs before the caller checks the field.
     */
    static void pick(int... positions) {
        for (int p : positions) dialog().list.performItemClick(null, p, p);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first because the editor is attached by posted work. If nothing is pending, the cast
     * yields null and reading view throws NullPointerException.
     */
    EditText editor() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextInputState) ((TextInputCallback) handler.callback).value).view;
    }

    @Test
    public void comboBoxSetsTheChosenOptionOrTheEditorsText() {
        view("Colour").performClick();
        // The custom option moves the selection by one.
        assertEquals(List.of("Custom", "Red", "Green*", "Blue"), items());
        // Position 1 is Red because position 0 is the custom entry.
        pick(1);
        assertEquals("Colour: Red", shown("Colour"));
        view("Colour").performClick();
        pick(0);
        // Choosing the custom entry opens a text editor, and action 6 (IME_ACTION_DONE) commits
        // its text as the field's value.
        editor().setText("Teal");
        editor().onEditorAction(6);
        assertEquals("Colour: Teal", shown("Colour"));
        // Nothing selected is -1, and confirming it sends nothing.
        tap(field(4, "a", "b"));
        // A request built with no selected option lists only its own options, none checked.
        assertEquals(List.of("a", "b"), items());
        pick();
        assertEquals("Colour: Teal", shown("Colour"));
    }

    @Test
    public void listBoxIsMultiChoiceWhenItAllowsSeveral() {
        view("Extras").performClick();
        assertEquals(List.of("Box", "Card*", "Ribbon"), items());
        // A field that allows several choices gets a multiple-choice list and a Confirm button.
        assertEquals(ListView.CHOICE_MODE_MULTIPLE + " Confirm", dialog().list.getChoiceMode() + " " + dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // Checks Ribbon, then Box, on top of the already checked Card. The shown value lists them
        // in option order, not click order.
        pick(2, 0);
        assertEquals("Extras: Box, Card, Ribbon", shown("Extras"));
        InputRequest single = (InputRequest) view("Extras").getTag();
        // The request is the view's tag, so turning off multiSelect and tapping again shows the
        // same field as a single-choice list.
        single.multiSelect = false;
        tap(single);
        assertEquals(ListView.CHOICE_MODE_SINGLE, dialog().list.getChoiceMode());
        pick(1);
        assertEquals("Extras: Card", shown("Extras"));
    }

    @Test
    public void textFieldPlacesAnEditorOverItAndDoneSetsItsText() {
        view("Note").performClick();
        EditText editor = editor();
        Rect bounds = ((InputRequest) view("Note").getTag()).bounds;
        // The editor's expected rectangle is the field bounds grown on each side by one dp,
        // rounded to pixels. For example, density 2 gives pad 2 and turns (10,20,50,60) into
        // (8,18,52,62).
        int pad = Math.round(activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) editor.getLayoutParams();
        assertSame(view("Note").getParent(), editor.getParent());
        assertEquals(new Rect(bounds.left - pad, bounds.top - pad, bounds.right + pad, bounds.bottom + pad), new Rect(at.leftMargin, at.topMargin, at.leftMargin + at.width, at.topMargin + at.height));
        // Pins the max length 20, the input type, the empty starting text and the 16px text size
        // in one string.
        assertEquals("20 393217  16.0", ((InputFilter.LengthFilter) editor.getFilters()[0]).getMax() + " " + editor.getInputType() + " " + editor.getText() + " " + editor.getTextSize());
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) activity.getSystemService("input_method"));
        // When shown, the editor must take focus and raise the soft keyboard.
        assertTrue(editor.hasFocus() && keyboard.isSoftInputVisible());
        AutofillHolder autofill = (AutofillHolder) ((TextInputPlugin) handler.eventStore).holder;
        editor.setText("hi");
        // Done commits the text and initialises autofill state. It also clears the callback value
        // and the pending editor, removes the editor from its parent and hides the keyboard.
        editor.onEditorAction(6);
        assertEquals("Note: hi", shown("Note"));
        assertTrue(autofill.autofillState.isInitialized());
        assertTrue(((TextInputCallback) handler.callback).value == null && handler.pendingEditor == null && editor.getParent() == null);
        assertFalse(editor.hasFocus() || keyboard.isSoftInputVisible());
    }

    /**
     * Shows a type-6 editor over a 100-wide field of the given height and text size, and returns
     * the size the editor ends up with.
     */
    float textSize(float size, int height) {
        InputRequest r = field(6);
        r.bounds = new Rect(0, 0, 100, height);
        r.textSize = size;
        handler.showTextInput(1, r, "v");
        return ((TextInputState) handler.pendingEditor).view.getTextSize();
    }

    @Test
    public void textSizeIsCappedByTheFieldHeight() {
        // A zero size gives 40 for a 40-high field, 50 is held to 40, and 20 on a 3-high field
        // gives 6. The result is therefore not simply the smaller of size and height.
        assertEquals("40.0 40.0 6.0", textSize(0f, 40) + " " + textSize(50f, 40) + " " + textSize(20f, 3));
        // A type-5 request with a null value is rejected.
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
        // Dialog insets are 24 dp at the sides and 80 dp at top and bottom, rounded; at density 1
        // that is (24,80,24,80).
        int side = Math.round(24 * dp), top = Math.round(80 * dp);
        assertEquals(new Rect(side, top, side, top), builder.insets);
        assertTrue(d.getWindow().getDecorView().getBackground() instanceof InsetDrawable);
        ShapedBackgroundDrawable.State shape = builder.backgroundDrawable.state;
        assertEquals(0xFFFFFFFF, shape.fillColor.getDefaultColor());
        assertEquals(8 * dp, shape.shapeModel.bottomLeftCornerSize.getSize(null), 0.01f);
        assertEquals("Cancel Open", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + " " + d.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        // A theme built only from the platform Material Light style lacks the surface colour
        // attribute, so constructing the builder must throw.
        Resources.Theme bare = activity.getResources().newTheme();
        bare.applyStyle(android.R.style.Theme_Material_Light, true);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new MaterialDialogBuilder(new ContextThemeWrapper(activity, bare)));
        assertTrue(e.getMessage(), e.getMessage().startsWith(
                "unnamed.MaterialDialogBuilder requires a value for the com.elririx.android.shopping:attr/colorSurface attribute"));
    }
}
