package unnamed;

/**
 * Named by CallHandler.onMethodCall's throws clause.
 */
public final class PluginStateException extends Exception {
    public PluginStateException(String message) {
        super(message);
    }
}
