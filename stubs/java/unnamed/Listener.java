package unnamed;

/** Stands in for a listener FlexibleHolder kind 7 keeps; nothing here calls it. */
public final class Listener {
}
