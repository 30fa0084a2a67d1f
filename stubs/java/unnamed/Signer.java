package unnamed;

/** Stands in for a signer FlexibleHolder kind 3 keeps; nothing here calls it. */
public final class Signer {
}
