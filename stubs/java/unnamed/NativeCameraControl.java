package unnamed;

/** Stands in for CameraX's Camera2CameraControlImpl: a camera control with its Camera2 interop. */
public final class NativeCameraControl implements CameraControlProxy {
    public final CameraControlApi interop;

    public NativeCameraControl(CameraControlApi interop) {
        this.interop = interop;
    }

    @Override
    public CameraControlProxy getImplementation() {
        return this;
    }
}
