package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Stands in for a PDF viewer form-filling text watcher. Kind 1: hands each new text of an editor to its SubmitAction. */
public final class SubmitTextWatcher implements TextWatcher {
    public final byte kind;
    public final Object action;

    public SubmitTextWatcher(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((SubmitAction) action).onTextChanged(s.toString());
    }
}
