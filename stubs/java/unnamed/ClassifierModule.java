package unnamed;

/** Stands in for a module FlexibleHolder kind 4 keeps; nothing here calls it. */
public final class ClassifierModule {
}
