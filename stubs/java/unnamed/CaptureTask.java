package unnamed;

import java.util.ArrayList;

/** Stands in for CameraX's capture step; kind 11 sends the capture configs to the wrapper's target. */
public final class CaptureTask implements AsyncTransform {
    public final CameraControlWrapper wrapper;
    public final ArrayList configs;
    public final byte kind;

    public CaptureTask(CameraControlWrapper wrapper, ArrayList configs, byte kind) {
        this.wrapper = wrapper;
        this.configs = configs;
        this.kind = kind;
    }

    @Override
    public ResultFuture apply(Object input) {
        if (kind != 11) {
            throw new UnsupportedOperationException("apply");
        }
        return ((CameraExtensionInfo) wrapper.target).requestStillCapture(configs);
    }
}
