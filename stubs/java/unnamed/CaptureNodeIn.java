package unnamed;

import java.util.List;

/** Stands in for CameraX's CaptureNode.In: the capture node's input edge; outputFormats lists the output formats. */
public final class CaptureNodeIn {
    public List outputFormats;
}
