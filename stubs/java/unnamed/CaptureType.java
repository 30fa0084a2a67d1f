package unnamed;

/** Stands in for CameraX's UseCaseConfigFactory.CaptureType. */
public enum CaptureType {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
