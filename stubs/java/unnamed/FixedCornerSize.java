package unnamed;

import android.graphics.RectF;

/** Stands in for Material's AbsoluteCornerSize: the same size whatever the bounds. */
public final class FixedCornerSize implements CornerSizeSource {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FixedCornerSize && ((FixedCornerSize) o).size == size;
    }

    /**
     * Material hashes through Arrays.hashCode over the size, so values differ here.
     */
    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
