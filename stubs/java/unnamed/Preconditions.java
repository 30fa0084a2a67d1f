package unnamed;

/** Stands in for Glide's Preconditions (message first). */
public final class Preconditions {
    public static void checkNotNull(String message, Object arg) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
    }
}
