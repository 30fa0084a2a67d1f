package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Stands in for CameraX's ProcessCameraProvider: the camera manager's cameras and the use cases bound to them. */
public final class CameraProvider {
    public final ArrayList<LensCamera> cameras = new ArrayList<>();
    public final LinkedHashSet<Object> bound = new LinkedHashSet<>();

    public CameraProvider(Context context) throws CameraAccessException {
        CameraManager manager = context.getSystemService(CameraManager.class);
        for (String id : manager.getCameraIdList()) {
            cameras.add(new LensCamera(new LensInfo(id, manager.getCameraCharacteristics(id))));
        }
    }

    public List<LensInfo> getAvailableCameraInfos() {
        ArrayList<LensInfo> infos = new ArrayList<>();
        for (LensCamera camera : cameras) {
            infos.add(camera.info);
        }
        return infos;
    }

    /** Binds the use cases to the first camera with the selector's lens facing (CameraSelector's values are Camera2's). */
    public LensCamera bindToLifecycle(int lensFacing, List useCases) {
        // Takes no lifecycle owner and checks neither the thread nor whether a use case is already
        // bound elsewhere, unlike CameraX's bindToLifecycle, which requires the main thread and
        // throws IllegalStateException for a use case bound to another lifecycle.
        for (LensCamera camera : cameras) {
            Integer facing = camera.info.characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == lensFacing) {
                bound.addAll(useCases);
                return camera;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }

    public boolean isBound(Object useCase) {
        return bound.contains(useCase);
    }

    public void unbind(List useCases) {
        bound.removeAll(useCases);
    }

    public void unbindAll() {
        bound.clear();
    }
}
