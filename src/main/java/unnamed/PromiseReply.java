package unnamed;

import com.facebook.react.bridge.Promise;

/** Settles a JavaScript promise with Dart's answer: success resolves, an error or no handler rejects. */
public final class PromiseReply implements MethodResult {
    public final Promise promise;

    public PromiseReply(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void success(Object result) {
        promise.resolve(result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        promise.reject(errorCode, errorMessage);
    }

    @Override
    public void notImplemented() {
        promise.reject("NOT_IMPLEMENTED", "Dart does not handle this call");
    }
}
