package unnamed;

/** Stands in for one of CameraX's capture result state enums. */
public enum FormatState {
    UNKNOWN
}
