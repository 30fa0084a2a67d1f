package unnamed;

/** Stands in for CameraX's SafeCloseImageReaderProxy: capacity and images held. */
public final class SafeCloseImageReaderProxy {
    public final Object a = new Object();
    // images acquired and not yet closed
    public int b;
    public Reader d;

    public interface Reader {
        // max images
        int g();
    }
}
