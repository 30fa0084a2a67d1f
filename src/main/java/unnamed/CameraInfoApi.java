package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.lang.reflect.Field;

/** The camera plugin's Camera2CameraInfo pigeon API over CameraX's model of the camera manager's cameras. */
public final class CameraInfoApi {
    public final ApiRegistrar registrar;

    public CameraInfoApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    /** Registers the Camera2 view of the camera info under the identifier Dart chose. */
    public void from(long identifier, Object cameraInfo) {
        registrar.instanceRegistry.addInstance(identifier, Camera2Info.from(cameraInfo));
    }

    public String getCameraId(Object camera2CameraInfo) {
        return ((Camera2Info) camera2CameraInfo).getCameraId();
    }

    /** Dart names the key (no channel here makes CameraCharacteristics.Key instances); an unknown name has no value. */
    public Object getCameraCharacteristic(Object camera2CameraInfo, Object key) throws IllegalAccessException {
        for (Field field : CameraCharacteristics.class.getFields()) {
            if (field.getType() == CameraCharacteristics.Key.class
                    && ((CameraCharacteristics.Key) field.get(null)).getName().equals(key)) {
                return ((Camera2Info) camera2CameraInfo).getCameraCharacteristic((CameraCharacteristics.Key) field.get(null));
            }
        }
        return null;
    }
}
