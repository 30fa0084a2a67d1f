package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stands in for the CameraX tracker a ProcessingRequest keeps: which image formats a capture still waits for. */
public final class CaptureTracker {
    public final Set<Integer> pending = new HashSet<>();

    public CaptureTracker(Set<Integer> formats) {
        pending.addAll(formats);
    }

    // An image of this format arrived.
    public void markFormatProcessed(int format) {
        pending.remove(format);
    }

    // true once every format has arrived
    public boolean allFormatsProcessed() {
        return pending.isEmpty();
    }
}
