package unnamed;

/** Stands in for Fresco's EncodedImage: an image reference whose metadata is read on demand. */
public final class CameraInfo {
    public final CameraRef ref;
    public boolean metadataRead;

    public CameraInfo(CameraRef ref) {
        this.ref = ref;
    }

    /** isMetaDataAvailable. */
    public static boolean isReady(CameraInfo info) {
        return info.metadataRead;
    }

    /** parseMetaData. */
    public void prepare() {
        metadataRead = true;
    }

    public static boolean isValid(CameraInfo info) {
        return info != null && info.ref != null && info.ref.isValid();
    }

    /** closeSafely. */
    public static void release(CameraInfo info) {
        if (info != null) {
            CameraRef.closeQuietly(info.ref);
        }
    }
}
