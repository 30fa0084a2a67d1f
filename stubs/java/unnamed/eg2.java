package unnamed;

/** Stands in for OkHttp's Platform holder: a is the current platform (an i90 on Android). */
public final class eg2 {
    public static volatile Object a;
}
