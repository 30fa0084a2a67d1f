package unnamed;

/** Stands in for the React Native object a queued operation hands to its handler. */
public interface OperationTarget {
}
