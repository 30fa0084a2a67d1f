package unnamed;

import java.io.IOException;

/** Stands in for OkHttp's Http1ExchangeCodec.AbstractSource: a response body read off the codec. */
public abstract class BaseBodySource implements DataSource {
    public final HttpStreamCodec codec;
    public final RequestTarget url;
    public boolean closed;

    public BaseBodySource(HttpStreamCodec codec, RequestTarget url) {
        this.codec = codec;
        this.url = url;
    }

    @Override
    public Timeout timeout() {
        return codec.source.timeout();
    }

    // A failed read stops new exchanges and marks the body truncated before rethrowing.
    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            return codec.source.read(sink, byteCount);
        } catch (IOException e) {
            codec.owner.cancel();
            finishBody(HttpStreamCodec.TRUNCATED);
            throw sneakyThrow(e);
        }
    }

    // The body finishes once; later calls keep the first trailers.
    public final void finishBody(HeaderList trailers) {
        if (codec.trailers == null) {
            codec.trailers = trailers;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
