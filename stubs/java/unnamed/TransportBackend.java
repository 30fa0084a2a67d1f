package unnamed;

/** Stands in for datatransport's TransportBackend; CctBackend is the one the uploader knows. */
public interface TransportBackend {
}
