package unnamed;

/** Stands in for a setting FlexibleHolder kind 3 keeps; nothing here calls it. */
public final class Setting {
}
