package unnamed;

/** Stands in for datatransport's BackendResponse.Status. */
public enum ResponseStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR
}
