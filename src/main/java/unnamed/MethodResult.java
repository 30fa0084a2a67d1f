package unnamed;

/**
 * The answer to one method call: exactly one of the three is sent.
 */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
