package unnamed;

/** Stands in for Firebase datatransport's Uploader lambda (kind 25): loads a request's pending events from the store. */
public final class BatchLoad implements CriticalSection {
    public final byte kind;
    public final TextInputController uploader;
    public final UploadRequest request;

    public BatchLoad(TextInputController uploader, UploadRequest request, byte kind) {
        this.uploader = uploader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return ((EventStore) uploader.callback).loadBatch(request);
    }
}
