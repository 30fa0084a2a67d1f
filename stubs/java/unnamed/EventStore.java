package unnamed;

/** Stands in for datatransport's EventStore and SynchronizationGuard. */
public interface EventStore {
    Object runInTransaction(CriticalSection section);

    Iterable loadBatch(UploadRequest request);

    void recordSuccess(Iterable events);

    void recordFailure(Iterable events);

    void recordNextCallTime(UploadRequest request, long timeMillis);
}
