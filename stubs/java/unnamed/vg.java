package unnamed;

import java.util.List;

/** Stands in for CameraX's SessionConfig.OutputConfig: a surface (a) and its shared surfaces (b). */
public final class vg {
    public final wg0 a;
    public final List b;

    public vg(wg0 a, List b) {
        this.a = a;
        this.b = b;
    }
}
