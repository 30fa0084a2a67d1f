package unnamed;

/** Stands in for CCT's BatchedLogRequest encoder: a LogRequestBatch as JSON. */
public final class oe implements ObjectEncoder {
    public static final oe a = new oe();

    @Override
    public void encode(Object value, Object context) {
        ((JsonDataEncoder) context).add("logRequest", ((LogRequestBatch) value).logRequests);
    }
}
