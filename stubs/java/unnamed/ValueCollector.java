package unnamed;

/** Stands in for a state the suspend functions keep in their continuation; no members are called. */
public interface ValueCollector {
}
