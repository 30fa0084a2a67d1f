package unnamed;

/**
 * Stands in for OkHttp's Http1ExchangeCodec: the socket source that bodies read, its carrier, and
 * the trailers a finished body leaves (null until then).
 */
public final class HttpStreamCodec {
    /** Trailers of a body that ended early; compared by identity. */
    public static final HeaderList TRUNCATED = new HeaderList(new String[0]);
    public final ExchangeCarrier owner;
    public final DataSource source;
    public HeaderList trailers;

    public HttpStreamCodec(ExchangeCarrier owner, DataSource source) {
        this.owner = owner;
        this.source = source;
    }
}
