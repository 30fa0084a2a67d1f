package unnamed;

import androidx.core.util.Consumer;

/** Stands in for CameraX's ProcessingNode.In: the capture node's output edge, where captured images go. */
public final class ProcessingNodeIn {
    public Consumer edge;
}
