package unnamed;

import java.util.Map;

/** Stands in for CameraX's CaptureRequestOptions: capture request keys and their values. */
public final class ControlRequest {
    public final Map options;

    public ControlRequest(Map options) {
        this.options = options;
    }
}
