package unnamed;

import android.graphics.Rect;

import java.util.List;

/** Stands in for androidx.pdf's FormWidgetInfo: one form field of a page. */
public final class InputRequest {
    // 1 push button, 2 check box, 3 radio button, 4 combo box, 5 list box, 6 text field.
    public int type;
    // The widget's index on its page.
    public int argument;
    public Rect bounds;
    // The field's name (its accessibility label).
    public String label;
    // Read-only fields.
    public boolean dismissed;
    public String initialText;
    public float textSize;
    public int maxLength;
    public boolean multiLine;
    public boolean multiSelect;
    // An editable combo box offers its own text as the first option.
    public boolean customOption;
    public List options;
}
