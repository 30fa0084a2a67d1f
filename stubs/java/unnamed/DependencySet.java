package unnamed;

/** Stands in for a dependency set FlexibleHolder kind 4 keeps; nothing here calls it. */
public final class DependencySet {
}
