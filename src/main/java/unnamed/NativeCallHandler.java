package unnamed;

import com.facebook.react.bridge.Promise;

/** Answers ZgHost.callNative: the method and path go to the host, whose answer settles the promise. */
public interface NativeCallHandler {
    void handle(String method, String path, Promise promise);
}
