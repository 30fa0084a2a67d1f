package unnamed;

/** Stands in for CameraX's CaptureError: the failed request's id and the error. */
public final class CaptureError {
    public final int requestId;
    public final ImageCaptureException imageCaptureException;

    public CaptureError(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }
}
