package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

/** Stands in for ML Kit's AutoValue builder of ModelEventDetails; setFlags bit 1 = successful set. */
public final class ModelEventBuilder {
    public boolean successful;
    /**
     * Writing successful does not set bit 1 the way an AutoValue setter would, and nothing rejects
     * null, so build throws unless the caller also sets bit 1.
     */
    public int setFlags;
    public ModelType modelType;
    public ErrorCode errorCode;
    public DownloadStatus downloadStatus;
    public int failureStatusCode;

    public ModelEventDetails build() {
        if ((setFlags & 1) != 0 && modelType != null && errorCode != null && downloadStatus != null) {
            return new ModelEventDetails(successful, modelType, errorCode, downloadStatus, failureStatusCode);
        }
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
            missing.append(" isSuccessful");
        }
        if (modelType == null) {
            missing.append(" modelType");
        }
        if (errorCode == null) {
            missing.append(" errorCode");
        }
        if (downloadStatus == null) {
            missing.append(" downloadStatus");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
