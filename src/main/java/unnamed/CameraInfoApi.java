package unnamed;

/** The camera plugin's Camera2CameraInfo pigeon API; the camera model behind it is issue 10's. */
public final class CameraInfoApi {
    public final ApiRegistrar registrar;

    public CameraInfoApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    /** Registers the Camera2 view of the camera info under the identifier Dart chose. */
    public void from(long identifier, Object cameraInfo) {
        throw new UnsupportedOperationException("from");
    }

    public String getCameraId(Object camera2CameraInfo) {
        throw new UnsupportedOperationException("getCameraId");
    }

    public Object getCameraCharacteristic(Object camera2CameraInfo, Object key) {
        throw new UnsupportedOperationException("getCameraCharacteristic");
    }
}
