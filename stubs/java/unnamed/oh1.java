package unnamed;

/** Stands in for CameraX's ImageCaptureException. */
public final class oh1 extends Exception {
    public final int imageCaptureError;

    public oh1(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
