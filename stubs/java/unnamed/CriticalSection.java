package unnamed;

/** Stands in for datatransport's SynchronizationGuard.CriticalSection: work run in one transaction. */
public interface CriticalSection {
    Object execute();
}
