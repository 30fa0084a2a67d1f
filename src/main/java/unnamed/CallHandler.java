package unnamed;

import java.io.FileNotFoundException;

/**
 * Handles an incoming method call and reports its outcome through the given result callback.
 */
public interface CallHandler {
    /**
     * @param call the requested operation.
     * @param result callback for reporting the outcome.
     */
    void onMethodCall(MethodCallData call, MethodResult result) throws FileNotFoundException, MethodCallException, PluginStateException, PluginAccessException;
}
