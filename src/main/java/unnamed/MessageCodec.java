package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns a message into bytes and back; a null message is a null buffer.
 */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
