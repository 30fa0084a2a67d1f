package unnamed;

/** Stands in for datatransport's BackendRegistry. */
public interface BackendRegistry {
    TransportBackend getBackend(String name);
}
