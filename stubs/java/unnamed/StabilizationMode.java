package unnamed;

/** Stands in for CameraX's video stabilization mode. */
public enum StabilizationMode {
    UNSPECIFIED, OFF, ON
}
