package unnamed;

/** Stands in for CameraX's Timebase: the clock of a stream's timestamps. */
public enum Timebase {
    UPTIME,
    REALTIME
}
