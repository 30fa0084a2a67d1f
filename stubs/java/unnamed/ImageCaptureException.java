package unnamed;

/** Stands in for CameraX's ImageCaptureException. */
public final class ImageCaptureException extends Exception {
    /**
     * CameraX reads this through getImageCaptureError(), not a field.
     */
    public final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
