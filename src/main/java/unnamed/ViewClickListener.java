/*
 * Adapts a Kotlin Function0 to a click listener: each click invokes the action once, without
 * passing the clicked view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Kind 3 runs the action on a click.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ViewClickListener(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke();
    }
}
