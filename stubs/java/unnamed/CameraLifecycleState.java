package unnamed;

/** Stands in for CameraX's CameraState.Type. */
public enum CameraLifecycleState {
    PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED
}
