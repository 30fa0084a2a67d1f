package unnamed;

/** Stands in for a public key FlexibleHolder kind 3 keeps; nothing here calls it. */
public final class PublicKeyInfo {
}
