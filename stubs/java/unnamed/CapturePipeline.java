package unnamed;

/** Stands in for CameraX's CameraCapturePipeline: the steps around a still capture. */
public interface CapturePipeline {
    ResultFuture invokePreCapture();

    ResultFuture invokePostCapture();
}
