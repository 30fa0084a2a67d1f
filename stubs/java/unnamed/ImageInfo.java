package unnamed;

/** Stands in for CameraX's ImageInfo; getStatus is the flash state. */
public interface ImageInfo {
    TagSet getTags();

    long getTimestamp();

    int getStatus();
}
