package unnamed;

import java.util.Collections;

/**
 * Stands in for OkHttp's Request.Builder: b url (RequestTarget), c method, d_3 headers (x51), e body (yv2),
 * f tags (Map).
 */
public final class ah0 {
    public Object b;
    public Object c;
    public Object d_3;
    public Object e;
    public Object f;

    public ah0(boolean unused) {
        c = "GET";
        d_3 = new x51();
        f = Collections.emptyMap();
    }
}
