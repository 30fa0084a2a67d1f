package unnamed;

/** Stands in for the kind a ScopeRegistry entry is registered under. */
public enum ScopeKind {
    SCOPE
}
