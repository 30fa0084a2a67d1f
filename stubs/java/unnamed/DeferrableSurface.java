package unnamed;

/** Stands in for CameraX's DeferrableSurface. */
public final class DeferrableSurface {
}
