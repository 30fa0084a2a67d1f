package unnamed;

/** Stands in for the executor FlexibleHolder kind 9 keeps; nothing here calls it. */
public final class BatchExecutor {
}
