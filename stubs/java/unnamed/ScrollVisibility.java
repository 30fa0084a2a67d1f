package unnamed;

/** Stands in for React Native's Overflow. */
public enum ScrollVisibility {
    VISIBLE,
    HIDDEN,
    SCROLL
}
