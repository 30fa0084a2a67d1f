package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for the Flutter embedding's FlutterView: the view that shows an engine's output. */
public class AttachedFlutterView extends FrameLayout {
    public FlutterEngine engine;

    public AttachedFlutterView(Context context) {
        super(context);
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
