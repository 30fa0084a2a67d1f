package unnamed;

/** Stands in for the callback FlexibleHolder kind 9 keeps; nothing here calls it. */
public final class BatchCallback {
}
