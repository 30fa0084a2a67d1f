package unnamed;

/** Stands in for CameraX's Camera: its info and its control, a Camera2 one with its interop. */
public final class LensCamera {
    public final LensInfo info;
    public final NativeCameraControl control = new NativeCameraControl(new CameraControlApi());

    public LensCamera(LensInfo info) {
        this.info = info;
    }
}
