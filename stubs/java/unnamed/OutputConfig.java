package unnamed;

import java.util.List;

/** Stands in for CameraX's SessionConfig.OutputConfig: a surface and its shared surfaces. */
public final class OutputConfig {
    public final DeferrableSurface surface;
    public final List sharedSurfaces;

    public OutputConfig(DeferrableSurface surface, List sharedSurfaces) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
    }
}
