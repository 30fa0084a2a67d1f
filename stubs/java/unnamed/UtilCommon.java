package unnamed;

/**
 * Stands in for OkHttp's common helpers (_UtilCommon): isSensitiveHeader(name) tells a header whose
 * value is not printed.
 */
public final class UtilCommon {
    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
