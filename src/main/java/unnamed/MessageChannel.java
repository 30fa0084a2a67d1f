package unnamed;

import android.util.Log;

/**
 * A named method channel: Dart's calls go to the handler, and invokeMethod calls Dart.
 */
public final class MessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMethodCodec codec = StandardMethodCodec.INSTANCE;

    public MessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** A null handler removes this channel's handler from the messenger. */
    public void setMethodCallHandler(final CallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCallData call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new MethodResult() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (Exception e) {
                // A handler that throws answers the call with an "error" envelope.
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), e));
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** An empty answer from Dart means the method is not implemented there. */
    public void invokeMethod(String method, Object arguments, final MethodResult callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCallData(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else {
                codec.decodeEnvelope(reply, callback);
            }
        });
    }
}
