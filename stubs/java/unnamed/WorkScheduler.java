package unnamed;

/** Stands in for datatransport's WorkScheduler as its provider gives it. */
public interface WorkScheduler {
    Object get();
}
