package unnamed;

/** Stands in for androidx core's OperationCanceledException. */
public final class CancelledOperationException extends RuntimeException {
    public CancelledOperationException(String message) {
        super(message);
    }
}
