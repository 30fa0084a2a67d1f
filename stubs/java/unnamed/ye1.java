package unnamed;

/** OkHttp's HttpUrl under its renamed name (see RequestTarget). */
public final class ye1 extends RequestTarget {
    public ye1(String url) {
        super(url);
    }
}
