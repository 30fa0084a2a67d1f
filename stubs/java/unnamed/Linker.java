package unnamed;

/** Stands in for a linker FlexibleHolder kind 4 keeps; nothing here calls it. */
public final class Linker {
}
