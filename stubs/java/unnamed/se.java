package unnamed;

/** Stands in for an ML Kit or CCT log message encoder. */
public final class se {
    public static final MlKitEncoder a = new MlKitEncoder();
}
