package unnamed;

/** Stands in for CameraX's capture steps: kind 1 runs the pipeline's pre-capture, kind 2 its post-capture. */
public final class CaptureResultTransform implements AsyncTransform {
    public final ResultFuture pipelineFuture;
    public final byte kind;

    public CaptureResultTransform(ResultFuture pipelineFuture, byte kind) {
        this.pipelineFuture = pipelineFuture;
        this.kind = kind;
    }

    @Override
    public ResultFuture apply(Object input) throws Exception {
        CapturePipeline pipeline;
        try {
            pipeline = (CapturePipeline) FutureUtils.getDone(pipelineFuture);
        } catch (Exception | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        return kind == 1 ? pipeline.invokePreCapture() : pipeline.invokePostCapture();
    }
}
