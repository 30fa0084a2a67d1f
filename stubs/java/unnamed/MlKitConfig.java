package unnamed;

/** Stands in for ML Kit's startup config lookup; its result is not read here. */
public final class MlKitConfig {
    public static void query() {
    }
}
