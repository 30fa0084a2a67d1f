package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stands in for CameraX's TakePictureManager: the queue of requests. */
public final class TakePictureManager {
    public final Deque a = new ArrayDeque();

    // issueNextRequest: sending a request needs the camera, which is not in this code, so the
    // queued requests wait in a.
    public void c() {
        VideoLog.debug("TakePictureManagerImpl", "Issue the next TakePictureRequest.");
    }
}
