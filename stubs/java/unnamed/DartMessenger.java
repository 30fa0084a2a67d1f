/** Stands in for the Flutter engine's DartMessenger and for the Dart side at its other end. */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * Routes messages by channel name. As in Flutter, a sender hands over a buffer whose position is
 * just past its last byte; the receiver gets a copy to read from position 0. Native handlers are
 * set with setMessageHandler; the Dart side's are set with setDartHandler, and dispatchFromDart
 * sends a message as Dart would. A channel with no handler answers null.
 */
public final class DartMessenger implements BinaryMessenger {
    public final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();
    public final HashMap<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    /** Dart's handler for a channel that has none in dartHandlers (the start prints what arrives). */
    public Function<String, BinaryMessageHandler> dartFallback;

    /** The bytes before the buffer's position, ready to read. */
    public static ByteBuffer readable(ByteBuffer written) {
        if (written == null) {
            return null;
        }
        ByteBuffer bytes = written.duplicate();
        bytes.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(bytes.remaining());
        copy.put(bytes);
        copy.flip();
        return copy.order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = dartHandlers.get(channel);
        if (handler == null && dartFallback != null) {
            handler = dartFallback.apply(channel);
        }
        deliver(handler, readable(message), callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void setDartHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    public void dispatchFromDart(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(handlers.get(channel), readable(message), callback);
    }

    /** Each message is answered once; a handler that throws answers null. */
    public static void deliver(BinaryMessageHandler handler, ByteBuffer message, BinaryReply callback) {
        AtomicBoolean done = new AtomicBoolean();
        BinaryReply reply = answer -> {
            if (!done.compareAndSet(false, true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            if (callback != null) {
                callback.reply(readable(answer));
            }
        };
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (Exception e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            if (!done.get()) {
                reply.reply(null);
            }
        }
    }
}
