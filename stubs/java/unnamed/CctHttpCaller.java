package unnamed;

import java.io.IOException;

/** Kind 13: sends one batch to the backend (CctTransportBackend.doSend). */
public final class CctHttpCaller {
    public final byte kind;
    public final CctBackend backend;

    public CctHttpCaller(CctBackend backend, byte kind) {
        this.backend = backend;
        this.kind = kind;
    }

    // Encoding the batch as JSON needs the CCT encoders (PluginUtils.configure variant 1).
    public HttpResponse send(HttpRequest request) throws IOException {
        throw new UnsupportedOperationException("send");
    }
}
