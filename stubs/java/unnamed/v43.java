package unnamed;

/** Stands in for a capture session's state callback. */
public interface v43 {
}
