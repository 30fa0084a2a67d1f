package unnamed;

/** Stands in for a marker interface of the library ResultConverter extends. */
public interface ConverterBase {
}
