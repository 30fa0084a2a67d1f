package unnamed;

/** Stands in for the result a ResultConverter gives. */
public interface ConversionResult {
}
