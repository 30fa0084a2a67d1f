package unnamed;

/**
 * Stands in for Firebase datatransport's Uploader lambda that runs after a send.
 * Records a batch's backend response: a transient error keeps the events for another try;
 * otherwise they are done, and OK also sets when the backend may be called next.
 */
public final class PostUploadAction implements CriticalSection {
    public final TextInputController uploader;
    public final BackendResponse response;
    public final Iterable events;
    public final UploadRequest request;
    public final int retryCount;

    public PostUploadAction(TextInputController uploader, BackendResponse response, Iterable events, UploadRequest request, int retryCount) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.request = request;
        this.retryCount = retryCount;
    }

    @Override
    public Object execute() {
        EventStore store = (EventStore) uploader.callback;
        if (response.status == ResponseStatus.TRANSIENT_ERROR) {
            store.recordFailure(events);
            return null;
        }
        store.recordSuccess(events);
        if (response.status == ResponseStatus.OK) {
            store.recordNextCallTime(request, ((Clock) uploader.profileConfig).now() + response.nextRequestWaitMillis);
        }
        return null;
    }
}
