package unnamed;

/** Stands in for CameraX's CameraControlInternal.ControlUpdateCallback. */
public interface ControlListener {
}
