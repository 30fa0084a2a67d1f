package unnamed;

/** Stands in for CameraX's FocusMeteringAction. */
public final class MeteringAction {
}
