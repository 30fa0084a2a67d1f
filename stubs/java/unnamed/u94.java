package unnamed;

/** Stands in for an ML Kit or CCT log message encoder. */
public final class u94 {
    public static final MlKitEncoder a = new MlKitEncoder();
}
