package unnamed;

/** Stands in for CameraX's RequestWithCallback: a request's completion, reported once. */
public final class RequestWithCallback {
    public TakePictureRequest takePictureRequest;
    public TakePictureManager retryControl;
    public Completer captureCompleter;
    public boolean isAborted;
    public boolean isComplete;

    public void markComplete() {
        Checks.check(!isComplete, "The callback can only complete once.");
        isComplete = true;
    }
}
