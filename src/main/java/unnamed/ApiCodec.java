/*
 * Sends registry objects to Dart as identifiers and maps identifiers from Dart back to objects;
 * values the registry does not know go through the standard codec unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** The camera plugin's pigeon codec: a registered camera object travels as type 128 and its identifier. */
public final class ApiCodec extends DefaultMessageCodec {
    public final InstanceRegistry registry;

    public ApiCodec(InstanceRegistry registry) {
        super((byte) 0);
        this.registry = registry;
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        Long identifier = value == null ? null : registry.getIdentifier(value);
        if (identifier == null) {
            super.writeValue(stream, value);
            return;
        }
        // Example: an object registered as 3 is written as 128, then 4 and 3 as eight
        // little-endian bytes, since the identifier is a Long.
        stream.write(128);
        super.writeValue(stream, identifier);
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type != (byte) 128) {
            return super.readValueOfType(type, buffer);
        }
        return registry.getInstance(((Number) readValue(buffer)).longValue());
    }
}
