package unnamed;

import java.util.List;

/** Stands in for CameraX's ProcessingRequest: one capture request on its way through the pipeline. */
public final class ProcessingRequest {
    // request id
    public int requestId;
    // counts the images of a multi-image capture
    public CaptureTracker captureTracker;
    public RequestWithCallback callback;
    // the tag key its images carry
    public String tagBundleKey;
    // capture stages
    public List stageIds;
    // completes when the capture is done
    public ResultFuture captureFuture;
    // -1 when no progress is reported
    public int lastCaptureProcessProgressed = -1;

    // the request's callback passes it on to the app unless aborted
    public void onCaptureProcessProgressed(int progress) {
        if (!callback.isAborted && callback.takePictureRequest.onCaptureProcessProgressed != null) {
            callback.takePictureRequest.appExecutor.execute(() -> callback.takePictureRequest.onCaptureProcessProgressed.accept(progress));
        }
    }
}
