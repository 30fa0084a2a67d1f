package unnamed;

/**
 * Stands in for the renamed helpers of generated code: string building and hashing.
 */
public final class ProtoEncoder {

    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String text, long number) {
        return text + number;
    }

    public static String formatInt(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
