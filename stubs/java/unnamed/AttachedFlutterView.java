package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for the Flutter embedding's FlutterView: the view that shows an engine's output. */
public class AttachedFlutterView extends FrameLayout {
    public FlutterEngine engine;

    public AttachedFlutterView(Context context) {
        super(context);
        // As FlutterView: it takes focus, and with it the IME's input.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
