package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

/** Stands in for ML Kit's model-download event details (an AutoValue class). */
public final class ModelEventDetails {
    /**
     * Unlike an AutoValue class, this has no equals or hashCode, so two details with equal fields
     * are not equal.
     */
    public final boolean successful;
    public final ModelType modelType;
    public final ErrorCode errorCode;
    public final DownloadStatus downloadStatus;
    public final int failureStatusCode;

    public ModelEventDetails(boolean successful, ModelType modelType, ErrorCode errorCode,
            DownloadStatus downloadStatus, int failureStatusCode) {
        this.successful = successful;
        this.modelType = modelType;
        this.errorCode = errorCode;
        this.downloadStatus = downloadStatus;
        this.failureStatusCode = failureStatusCode;
    }

    public static ModelEventBuilder builder() {
        return new ModelEventBuilder();
    }
}
