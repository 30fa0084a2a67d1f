package unnamed;

/** Stands in for a store FlexibleHolder kind 3 keeps; nothing here calls it. */
public final class Store {
}
