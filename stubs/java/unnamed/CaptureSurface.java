package unnamed;

/** Stands in for CameraX's ImageCapture.ScreenFlash. */
public interface CaptureSurface {
}
