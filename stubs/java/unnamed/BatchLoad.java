package unnamed;

/** Kind 25: loads an upload request's pending events from the uploader's store. */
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
