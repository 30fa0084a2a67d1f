package unnamed;

/** Stands in for androidx.core's Supplier: a value made on request. */
public interface ResultSupplier {
    Object get();
}
