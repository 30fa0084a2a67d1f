package unnamed;

/** Stands in for OkHttp's HTTP/2 Settings: the initial flow-control window. */
public final class FrameSettings {
    public int initialWindow = 65535;

    public int initialWindowSize() {
        return initialWindow;
    }
}
