package unnamed;

/** Stands in for the request a ResultConverter converts. */
public interface ConversionRequest {
}
