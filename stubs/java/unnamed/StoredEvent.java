package unnamed;

/** Stands in for datatransport's PersistedEvent: an event with its row id. */
public final class StoredEvent {
    public final long id;
    public final UploadRequest request;
    public final EventRecord event;

    public StoredEvent(long id, UploadRequest request, EventRecord event) {
        this.id = id;
        this.request = request;
        this.event = event;
    }
}
