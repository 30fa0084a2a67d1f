package unnamed;

/** Stands in for OkHttp's RequestBody: a() is the content length. */
public final class yv2 {
    public final byte[] content;

    public yv2(byte[] content) {
        this.content = content;
    }

    public long a() {
        return content.length;
    }
}
