package unnamed;

import java.util.List;

/** Stands in for CameraX's stream sharing control: the target that takes a still capture. */
public interface CameraExtensionInfo {
    ResultFuture requestStillCapture(List captureConfigs);
}
