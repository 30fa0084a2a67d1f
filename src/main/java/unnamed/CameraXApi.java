package unnamed;

import java.util.List;

/** The camera plugin's ProcessCameraProvider pigeon API; the camera model behind it is issue 10's. */
public final class CameraXApi {
    public final ApiRegistrar codecProvider;

    public CameraXApi(ApiRegistrar codecProvider) {
        this.codecProvider = codecProvider;
    }

    public Object getInstance() {
        throw new UnsupportedOperationException("getInstance");
    }

    public List getAvailableCameraInfos(Object provider) {
        throw new UnsupportedOperationException("getAvailableCameraInfos");
    }

    public Object bindToLifecycle(Object provider, Object cameraSelector, List useCases) {
        throw new UnsupportedOperationException("bindToLifecycle");
    }

    public boolean isBound(Object provider, Object useCase) {
        throw new UnsupportedOperationException("isBound");
    }

    public void unbind(Object provider, List useCases) {
        throw new UnsupportedOperationException("unbind");
    }

    public void unbindAll(Object provider) {
        throw new UnsupportedOperationException("unbindAll");
    }
}
