package unnamed;

/** Stands in for kotlinx's atomic boolean. */
public final class nd {
    public volatile boolean a;

    public nd(boolean value) {
        a = value;
    }
}
