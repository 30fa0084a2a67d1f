/*
 * Abstract ConstraintLayout base for view components, built from a Context alone, with a zero
 * default state constant.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout implements ViewComponent
{

    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintView(Context context)
    {
        super(context);
    }
}
