package unnamed;

/** Stands in for Glide's Resource (a loaded resource kept by an active reference). */
public interface PendingTask {
}
