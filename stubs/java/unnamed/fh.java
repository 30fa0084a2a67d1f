package unnamed;

/** Stands in for CameraX's CaptureError: the failed request's id and the error. */
public final class fh {
    public final int a;
    public final oh1 b;

    public fh(int a, oh1 b) {
        this.a = a;
        this.b = b;
    }
}
