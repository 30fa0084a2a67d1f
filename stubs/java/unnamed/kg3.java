package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stands in for CameraX's TakePictureManager: the queue of requests. */
public final class kg3 {
    public final Deque a = new ArrayDeque();

    // Issuing a request needs the camera, which is not in this code.
    public void c() {
        throw new UnsupportedOperationException("c");
    }
}
