package unnamed;

/** Stands in for CameraX's SafeCloseImageReaderProxy: capacity and images held. */
public final class SafeCloseImageReaderProxy {
    public final Object lock = new Object();
    // images acquired and not yet closed
    public int outstandingImages;
    public Reader imageReaderProxy;

    public interface Reader {
        int getMaxImages();
    }
}
