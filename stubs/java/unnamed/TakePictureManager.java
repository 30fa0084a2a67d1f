package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stands in for CameraX's TakePictureManager: the queue of requests. */
public final class TakePictureManager {
    public final Deque newRequests = new ArrayDeque();

    // Sending a request needs the camera, which is not in this code, so the
    // queued requests wait in newRequests.
    public void issueNextRequest() {
        VideoLog.debug("TakePictureManagerImpl", "Issue the next TakePictureRequest.");
    }
}
