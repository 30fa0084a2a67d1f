package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands in for CameraX's Camera2CameraInfo: the Camera2 view of a camera info. */
public final class Camera2Info {
    public final LensInfo info;

    public Camera2Info(LensInfo info) {
        this.info = info;
    }

    public static Camera2Info from(Object cameraInfo) {
        return new Camera2Info((LensInfo) cameraInfo);
    }

    public String getCameraId() {
        return info.cameraId;
    }

    public Object getCameraCharacteristic(CameraCharacteristics.Key key) {
        return info.characteristics.get(key);
    }
}
