package unnamed;

/** Stands in for a provider FlexibleHolder kind 7 keeps; nothing here calls it. */
public final class ValueProvider {
}
