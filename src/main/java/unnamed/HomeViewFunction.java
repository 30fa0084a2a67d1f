package unnamed;

import com.facebook.react.bridge.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ZgHost's callbacks into Dart on the view's channel, posted to the main thread. Kind 1 (send): the
 * action goes to "dispatch". Kind 2 (pick): "pickContactFiles" is asked and its answer settles the promise.
 */
public final class HomeViewFunction implements Function1 {
    public final ReactNativeHomeView bridge;
    public final byte kind;

    public HomeViewFunction(ReactNativeHomeView bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MessageChannel channel = bridge.eventDispatcher;
        if (kind == 1) {
            bridge.mainHandler.post(() -> channel.invokeMethod("dispatch", arg));
        } else {
            PromiseReply reply = new PromiseReply((Promise) arg);
            bridge.mainHandler.post(() -> channel.invokeMethod("pickContactFiles", null, reply));
        }
        return Unit.INSTANCE;
    }
}
