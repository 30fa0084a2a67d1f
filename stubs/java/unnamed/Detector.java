package unnamed;

/** Stands in for a detector FlexibleHolder kind 4 keeps; nothing here calls it. */
public final class Detector {
}
