package unnamed;

import android.util.Range;

import java.util.ArrayList;

/** Stands in for CameraX's CaptureConfig: surfaces, options, template, callbacks and tags of one request. */
public final class CaptureConfig {
    /** The unspecified expected frame rate range. */
    public static final Range f = new Range<>(0, 0);

    public final ArrayList surfaces;
    public final CameraConfig options;
    public final int templateType;
    public final ArrayList callbacks;
    public final TagSet tags;

    public CaptureConfig(ArrayList surfaces, CameraConfig options, int templateType, ArrayList callbacks, TagSet tags) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.tags = tags;
    }
}
