package unnamed;

/** Stands in for the renamed hashing helper of generated data classes. */
public final class ValueUtils {
    public static int hashWithInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
