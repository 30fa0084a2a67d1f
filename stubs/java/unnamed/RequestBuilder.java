package unnamed;

import java.util.Collections;

/**
 * Stands in for OkHttp's Request.Builder: url (RequestTarget), method, headers (HeadersBuilder),
 * body (RequestBody), tags (Map).
 */
public final class RequestBuilder {
    public Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;

    public RequestBuilder(boolean unused) {
        method = "GET";
        headers = new HeadersBuilder();
        tags = Collections.emptyMap();
    }
}
