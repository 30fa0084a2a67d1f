package unnamed;

/** Stands in for Fresco's Consumer: deliverResult = onNewResult (status flags first), close = onCancellation. */
public interface MessageChannel2 {
    void deliverResult(int status, Object result);

    void close();
}
