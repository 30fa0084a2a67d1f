package unnamed;

/** Stands in for ML Kit's model-download error code enum. */
public enum ErrorCode {
    DOWNLOAD_FAILED
}
