package unnamed;

/** Stands in for ML Kit's model-download status enum. */
public enum DownloadStatus {
    FAILED
}
