/*
 * Holds a current, minimum and maximum zoom ratio, compared by value. equals uses Float.compare,
 * so NaN equals NaN while 0.0 and -0.0 differ, which agrees with the Float.hashCode values used in
 * hashCode. boxedRatio is mutable and is not set by the constructor. It is left out of equals,
 * hashCode and toString.
 */
package unnamed;

public final class ZoomValue {
    public Float boxedRatio;
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public final float getZoomRatio() {
        return zoomRatio;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZoomValue)) return false;

        ZoomValue zoomValue = (ZoomValue) o;
        if (Float.compare(zoomRatio, zoomValue.zoomRatio) != 0) return false;
        if (Float.compare(minZoomRatio, zoomValue.minZoomRatio) != 0) return false;
        return Float.compare(maxZoomRatio, zoomValue.maxZoomRatio) == 0;
    }

    @Override public final int hashCode() {
        int result = Float.hashCode(zoomRatio);
        result = 31 * result + Float.hashCode(minZoomRatio);
        result = 31 * result + Float.hashCode(maxZoomRatio);
        return result;
    }

    @Override public final String toString() {
        return "ZoomValue(zoomRatio=" + zoomRatio + ", minZoomRatio=" + minZoomRatio + ", maxZoomRatio="
                + maxZoomRatio + ')';
    }
}
