package unnamed;

import java.util.List;

/** Stands in for CameraX's SessionConfig.OutputConfig: a surface (a) and its shared surfaces (b). */
public final class OutputConfig {
    public final DeferrableSurface a;
    public final List b;

    public OutputConfig(DeferrableSurface a, List b) {
        this.a = a;
        this.b = b;
    }
}
