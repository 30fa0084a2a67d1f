package unnamed;

/**
 * Named by CallHandler.onMethodCall's throws clause.
 */
public final class MethodCallException extends Exception {
    public MethodCallException(String message) {
        super(message);
    }
}
