package unnamed;

/** Stands in for CameraX's ImageProxy: an image with its size, format and metadata. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getInfo();
}
