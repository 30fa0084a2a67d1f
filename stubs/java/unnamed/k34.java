package unnamed;

/** Stands in for OkHttp's header helpers: m(name) tells a header whose value is not printed. */
public final class k34 {
    public static boolean m(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
