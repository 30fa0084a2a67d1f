package unnamed;

/** Stands in for Glide's Priority. */
public enum FetchPriority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
