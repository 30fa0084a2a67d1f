package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stands in for the viewer's editor holder: the TextInputState shown now, or null; its editor is placed over its field on the page's view. */
public final class TextInputCallback {
    public Object value;
    // each page's view, by page number
    public SparseArray<ViewGroup> pages;

    public void set(Object value) {
        if (this.value != null) {
            View editor = ((TextInputState) this.value).view;
            ((ViewGroup) editor.getParent()).removeView(editor);
        }
        this.value = value;
        TextInputState state = (TextInputState) value;
        ViewGroup page = state == null ? null : this.pages.get(state.fieldId);
        if (page != null) {
            // The editor's padding lies around the field's bounds.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(state.view.getLayoutParams());
            params.leftMargin = state.request.bounds.left - state.view.getPaddingLeft();
            params.topMargin = state.request.bounds.top - state.view.getPaddingTop();
            page.addView(state.view, params);
        }
    }
}
