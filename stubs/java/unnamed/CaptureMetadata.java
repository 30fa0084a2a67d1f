package unnamed;

/** Stands in for CameraX's CameraCaptureResult: the states and timestamp of one capture. */
public interface CaptureMetadata {
    MetadataSource getFallbackSource();

    FormatState getFormat();

    long getTimestamp();

    QualityState getQuality();

    ScopeState getScope();

    StatusState getStatus();
}
