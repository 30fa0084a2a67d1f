package unnamed;

/** Stands in for Glide's Options; no option is read here. */
public final class OptionsSet {
}
