package unnamed;

/** Stands in for a resolver FlexibleHolder kind 3 keeps; nothing here calls it. */
public final class Resolver {
}
