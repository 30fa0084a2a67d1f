package unnamed;

import android.view.ViewGroup;

/** Stands in for the viewer's editor holder: the TextInputState shown now, or null; its editor is shown in container. */
public final class TextInputCallback {
    public Object value;
    public ViewGroup container;

    public void set(Object value) {
        if (container != null && this.value != null) {
            container.removeView(((TextInputState) this.value).view);
        }
        this.value = value;
        if (container != null && value != null) {
            container.addView(((TextInputState) value).view);
        }
    }
}
