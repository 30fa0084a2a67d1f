package unnamed;

/** Stands in for androidx.core's WindowInsetsCompat; impl answers the inset queries. */
public final class WindowInsetsState {
    public final WindowInsetsImpl impl;

    public WindowInsetsState(WindowInsetsImpl impl) {
        this.impl = impl;
    }
}
