package unnamed;

import java.util.List;

/** Stands in for CameraX's ProcessingRequest: one capture request on its way through the pipeline. */
public final class ProcessingRequest {
    // request id
    public int a;
    // counts the images of a multi-image capture
    public CaptureTracker b;
    public RequestWithCallback h;
    // the tag key its images carry
    public String i;
    // capture stages
    public List j;
    // completes when the capture is done
    public ResultFuture k;
    // -1 when no progress is reported
    public int l = -1;

    // onCaptureProcessProgressed: the request's callback passes it on to the app unless aborted
    public void a(int progress) {
        if (!h.g && h.a.d != null) {
            h.a.c.execute(() -> h.a.d.accept(progress));
        }
    }
}
