package unnamed;

/**
 * Named by CallHandler.onMethodCall's throws clause.
 */
public final class PluginAccessException extends Exception {
    public PluginAccessException(String message) {
        super(message);
    }
}
