package unnamed;

/** Stands in for OkHttp's HttpUrl: the url text. */
public class RequestTarget {
    public final String url;

    public RequestTarget(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return url;
    }
}
