package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.List;

/** The camera plugin's ProcessCameraProvider pigeon API over CameraX's model of the camera manager's cameras. */
public final class CameraXApi {
    public final ApiRegistrar codecProvider;
    public CameraProvider provider;

    public CameraXApi(ApiRegistrar codecProvider) {
        this.codecProvider = codecProvider;
    }

    /** ProcessCameraProvider.getInstance: one provider, sent to Dart as a host instance like each object these calls return. */
    public Object getInstance() throws CameraAccessException {
        if (provider == null) {
            provider = new CameraProvider(codecProvider.context);
        }
        codecProvider.instanceRegistry.addHostInstance(provider);
        return provider;
    }

    public List getAvailableCameraInfos(Object provider) {
        List<LensInfo> infos = ((CameraProvider) provider).getAvailableCameraInfos();
        for (LensInfo info : infos) {
            codecProvider.instanceRegistry.addHostInstance(info);
        }
        return infos;
    }

    /** No channel here makes selectors or use cases: Dart's selector is a lens facing, its use cases plain values. */
    public Object bindToLifecycle(Object provider, Object cameraSelector, List useCases) {
        LensCamera camera = ((CameraProvider) provider).bindToLifecycle(((Number) cameraSelector).intValue(), useCases);
        codecProvider.instanceRegistry.addHostInstance(camera);
        // Its control goes to Dart with it, as pigeon's attached field Camera.cameraControl does.
        codecProvider.instanceRegistry.addHostInstance(camera.control);
        return camera;
    }

    public boolean isBound(Object provider, Object useCase) {
        return ((CameraProvider) provider).isBound(useCase);
    }

    public void unbind(Object provider, List useCases) {
        ((CameraProvider) provider).unbind(useCases);
    }

    public void unbindAll(Object provider) {
        ((CameraProvider) provider).unbindAll();
    }
}
