package unnamed;

/** Stands in for CameraX's RequestWithCallback: a request's completion, reported once. */
public final class RequestWithCallback {
    public TakePictureRequest a;
    public TakePictureManager b;
    public Completer e;
    // aborted
    public boolean g;
    // complete
    public boolean h;

    // markComplete
    public void a() {
        Checks.check(!h, "The callback can only complete once.");
        h = true;
    }
}
