package unnamed;

/** Stands in for the renamed string helper of generated toString methods. */
public final class StringUtil {
    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
