package unnamed;

import android.view.View;

import kotlin.Lazy;

/** Stands in for the viewer's autofill state: the host view and its AutofillManager, looked up lazily. */
public final class AutofillHolder {
    public final View view;
    public final Lazy autofillState;

    public AutofillHolder(View view, Lazy autofillState) {
        this.view = view;
        this.autofillState = autofillState;
    }
}
