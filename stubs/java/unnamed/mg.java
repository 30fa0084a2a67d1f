package unnamed;

import androidx.core.util.Consumer;

/** Stands in for CameraX's capture node output edge: where captured images go. */
public final class mg {
    public Consumer a;
}
