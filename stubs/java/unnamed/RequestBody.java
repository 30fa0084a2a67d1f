package unnamed;

/** Stands in for OkHttp's RequestBody: contentLength() is the content length. */
public final class RequestBody {
    public final byte[] content;

    public RequestBody(byte[] content) {
        this.content = content;
    }

    public long contentLength() {
        return content.length;
    }
}
