package unnamed;

/** Stands in for an ML Kit or CCT log message class. */
public final class sv4 {
}
