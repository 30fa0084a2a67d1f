package unnamed;

import java.util.ArrayList;

/** Stands in for CameraX's Camera2CameraControl: keeps the capture request options it is given. */
public final class CameraControlApi {
    public final ArrayList<ControlRequest> requests = new ArrayList<>();

    /** addCaptureRequestOptions: the stand-in camera applies them at once, so the future is done. */
    public ResultFuture submit(ControlRequest request) {
        CompletionFuture future = new CompletionFuture();
        synchronized (requests) {
            requests.add(request);
        }
        future.complete(null, null);
        return future;
    }
}
