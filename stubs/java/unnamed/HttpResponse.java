package unnamed;

import java.net.URL;

/** Stands in for CctTransportBackend.HttpResponse: status, the redirect if any, and the retry-after. */
public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long retryAfterMillis;

    public HttpResponse(int code, URL redirectUrl, long retryAfterMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.retryAfterMillis = retryAfterMillis;
    }
}
