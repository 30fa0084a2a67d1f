package unnamed;

/** Stands in for a digest FlexibleHolder kind 3 keeps; nothing here calls it. */
public final class Digest {
}
