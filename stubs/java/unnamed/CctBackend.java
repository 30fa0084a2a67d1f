package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/** Stands in for datatransport's CctTransportBackend: the log server's endpoint and the clocks. */
public final class CctBackend implements TransportBackend {
    public final URL endpoint;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CctBackend(URL endpoint, Clock wallClock, Clock monotonicClock) {
        this.endpoint = endpoint;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public static URL toUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}
