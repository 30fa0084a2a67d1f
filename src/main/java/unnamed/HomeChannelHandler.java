package unnamed;

import com.facebook.react.bridge.ReactContext;

/**
 * Kind 2: Dart's calls on "zg.react_native/home/<viewId>". "emit" {event, data} sends the event to
 * JavaScript (an error while there is no React context); other methods are not implemented.
 */
public final class HomeChannelHandler implements CallHandler {
    public final byte kind;
    public final int viewId;
    public final ReactNativeHomeView view;

    public HomeChannelHandler(byte kind, int viewId, ReactNativeHomeView view) {
        this.kind = kind;
        this.viewId = viewId;
        this.view = view;
    }

    @Override
    public final void onMethodCall(MethodCallData call, MethodResult result) {
        if (!"emit".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Object event = call.argument("event");
        if (!(event instanceof String)) {
            result.error("INVALID_ARGUMENT", "event must be a string", null);
            return;
        }
        ReactContext context = view.reactHost.getCurrentReactContext();
        if (context == null) {
            result.error("NO_CONTEXT", "React Native is not running", null);
            return;
        }
        context.emitDeviceEvent((String) event, call.argument("data"));
        result.success(null);
    }
}
