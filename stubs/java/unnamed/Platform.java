package unnamed;

/** Stands in for OkHttp's Platform holder: platform is the current one (an AndroidPlatform). */
public final class Platform {
    public static volatile Object platform;
}
