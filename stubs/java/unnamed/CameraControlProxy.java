package unnamed;

/** Stands in for CameraX's CameraControlInternal as the Camera2 interop sees it. */
public interface CameraControlProxy {
    /** The innermost control (the camera's own, under any wrapper). */
    CameraControlProxy getImplementation();
}
