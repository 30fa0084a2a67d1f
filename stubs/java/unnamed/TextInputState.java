package unnamed;

import android.widget.EditText;

/** Stands in for androidx.pdf's editor state: the editor placed over a text field. */
public final class TextInputState {
    public final EditText view;
    public final float textSize;
    public final int fieldId;
    public final InputRequest request;

    public TextInputState(EditText view, float textSize, int fieldId, InputRequest request) {
        this.view = view;
        this.textSize = textSize;
        this.fieldId = fieldId;
        this.request = request;
    }
}
