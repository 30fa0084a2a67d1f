package unnamed;

import android.graphics.RectF;

/** Stands in for Material's CornerSize: a corner size measured against the shape's bounds. */
public interface CornerSizeSource {
    float getSize(RectF bounds);
}
