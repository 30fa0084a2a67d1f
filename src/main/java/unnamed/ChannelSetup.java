package unnamed;

import android.util.Log;

/**
 * A basic message channel as pigeon sets it up: each message is one value of the codec.
 */
public final class ChannelSetup {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    // taskQueue, kind and flag are what pigeon's set-ups pass; messages are handled in place.
    public ChannelSetup(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue, byte kind, boolean flag) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A null handler removes this channel's handler from the messenger. */
    public void setMessageHandler(final MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value)));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                reply.reply(null);
            }
        });
    }
}
