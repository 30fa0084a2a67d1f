package unnamed;

import java.util.ArrayList;

/** Stands in for CameraX's CaptureConfig: surfaces, options, template, callbacks and tags of one request. */
public final class CaptureConfig {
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
