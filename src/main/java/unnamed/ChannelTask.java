package unnamed;

import java.util.Collections;

/**
 * Kind 4 tells Dart, over the plugin's channel, that a preview session ended.
 */
public final class ChannelTask implements Runnable {
    public final MessageChannel channel;
    public final String sessionId;
    public final byte kind;

    public ChannelTask(MessageChannel channel, String sessionId, byte kind) {
        this.channel = channel;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.channel.invokeMethod("sessionEnded", Collections.singletonMap("sessionId", this.sessionId));
    }
}
