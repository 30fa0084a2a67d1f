package unnamed;

/** Stands in for CameraX's ImageReaderProxy; throws IllegalStateException when no image can be had. */
public interface ImageSource {
    ImageProxy acquireLatestImage();
}
