package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/** Stands in for Material's InsetsAwareDialogTouchListener: a touch in the inset margin counts as outside the dialog. */
public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final Rect insets;

    public DialogTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insets = insets;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        float left = insets.left + content.getLeft();
        float top = insets.top + content.getTop();
        RectF window = new RectF(left, top, left + content.getWidth(), top + content.getHeight());
        if (window.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent outside = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outside.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Unlike Material's listener, this neither calls view.performClick nor rewrites the event
        // for older Android releases.
        boolean handled = dialog.onTouchEvent(outside);
        outside.recycle();
        return handled;
    }
}
