package unnamed;

/** Stands in for the camera registry that keeps tasks by scope kind. */
public interface ScopeRegistry {
    void register(ScopeKind kind, Runnable task);
}
