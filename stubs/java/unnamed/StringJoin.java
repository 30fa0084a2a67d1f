package unnamed;

/**
 * Stands in for the renamed four-part string join.
 */
public final class StringJoin {

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }
}
