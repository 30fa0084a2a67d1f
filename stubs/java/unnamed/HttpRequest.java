package unnamed;

import java.net.URL;

/** Stands in for Firebase datatransport's CctTransportBackend.HttpRequest (kind 8): where, what and the api key. */
public final class HttpRequest {
    public final byte kind;
    public final URL url;
    public final LogRequestBatch batch;
    public final String token;

    public HttpRequest(URL url, LogRequestBatch batch, String token, byte kind) {
        this.url = url;
        this.batch = batch;
        this.token = token;
        this.kind = kind;
    }
}
