package unnamed;

/** Stands in for CCT's BatchedLogRequest encoder: a LogRequestBatch as JSON. */
public final class BatchedLogRequestEncoder implements ObjectEncoder {
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();

    @Override
    public void encode(Object value, Object context) {
        ((JsonDataEncoder) context).add("logRequest", ((LogRequestBatch) value).logRequests);
    }
}
