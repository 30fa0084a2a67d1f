package unnamed;

/**
 * Stands in for the renamed null-safe equality helper.
 */
public final class ObjectUtils {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
