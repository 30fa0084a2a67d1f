package unnamed;

/** Stands in for CameraX's SurfaceEdge (a surface flowing between processing nodes). */
public final class SurfaceEdge {
}
