package unnamed;

/** Stands in for an ML Kit or CCT log message encoder. */
public final class kb4 {
    public static final MlKitEncoder a = new MlKitEncoder();
}
