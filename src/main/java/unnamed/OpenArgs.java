package unnamed;

/**
 * The path and trimmed mime type of an open call.
 */
public final class OpenArgs {
    public final String path;
    public final String mimeType;

    public OpenArgs(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }
}
