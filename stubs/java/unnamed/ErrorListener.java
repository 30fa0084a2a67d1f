package unnamed;

/** Stands in for CameraX's SessionConfig.ErrorListener: told of a session's errors. */
public interface ErrorListener {
}
