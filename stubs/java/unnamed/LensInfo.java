package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands in for CameraX's CameraInfo of a Camera2 camera (Camera2CameraInfoImpl): its id and characteristics in the camera manager. */
public final class LensInfo {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public LensInfo(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}
