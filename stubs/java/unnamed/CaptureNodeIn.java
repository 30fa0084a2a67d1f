package unnamed;

import java.util.List;

/** Stands in for the capture node's input config; h lists the output formats. */
public final class CaptureNodeIn {
    public List h;
}
