package unnamed;

import android.view.View;

/**
 * A native view shown inside the Flutter UI.
 */
public interface EmbeddedView {
    View getView();

    void dispose();
}
