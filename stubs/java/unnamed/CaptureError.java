package unnamed;

/** Stands in for CameraX's CaptureError: the failed request's id and the error. */
public final class CaptureError {
    public final int a;
    public final ImageCaptureException b;

    public CaptureError(int a, ImageCaptureException b) {
        this.a = a;
        this.b = b;
    }
}
