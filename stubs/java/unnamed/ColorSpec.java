package unnamed;

/** Stands in for CameraX's colour settings of a stream, passed through as given. */
public final class ColorSpec {
}
