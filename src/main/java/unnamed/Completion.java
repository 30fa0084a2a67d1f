package unnamed;

import com.facebook.react.bridge.Promise;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind 2: ZgHost.callNative. The call goes to Dart as "callNative" with {method, path} on the view's
 * channel (on the main thread); Dart's answer settles the promise.
 */
public final class Completion implements NativeCallHandler {
    public final ReactNativeHomeView bridge;
    public final byte kind;

    public Completion(ReactNativeHomeView bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void handle(String method, String path, Promise promise) {
        Map<String, Object> args = new HashMap<>();
        args.put("method", method);
        args.put("path", path);
        bridge.mainHandler.post(() -> bridge.eventDispatcher.invokeMethod("callNative", args, new PromiseReply(promise)));
    }
}
