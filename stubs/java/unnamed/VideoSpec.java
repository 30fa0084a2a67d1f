package unnamed;

import android.util.Range;
import android.util.Size;

/** Stands in for CameraX's StreamSpec: a video stream's settings. */
public final class VideoSpec {
    public final Size resolution;
    public final Size originalConfiguredResolution;
    public final DynamicRange dynamicRange;
    public final int sessionType;
    public final Range expectedFrameRateRange;
    public final ColorSpec colorSpec;
    public final boolean zslDisabled;

    /**
     * Stores each argument as given, nulls included, unlike CameraX's StreamSpec builder, which
     * rejects a null resolution.
     */
    public VideoSpec(Size resolution, Size originalConfiguredResolution, DynamicRange dynamicRange, int sessionType,
            Range expectedFrameRateRange, ColorSpec colorSpec, boolean zslDisabled) {
        this.resolution = resolution;
        this.originalConfiguredResolution = originalConfiguredResolution;
        this.dynamicRange = dynamicRange;
        this.sessionType = sessionType;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.colorSpec = colorSpec;
        this.zslDisabled = zslDisabled;
    }
}
