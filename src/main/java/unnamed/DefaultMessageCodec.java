/*
 * encodeMessage writes one value through writeValue, which recurses into lists and maps, and
 * decodeMessage reads one back through readValue and readValueOfType. Every read step mirrors the
 * write step for its type byte in the same order, so size, padding and element layout must change
 * on both sides together.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's standard message codec: one type byte per value, little-endian numbers, sizes in one,
 * three or five bytes, and doubles and numeric arrays aligned to their element size. Pigeon codecs
 * extend it through writeValue and readValueOfType with type bytes from 128.
 */
public class DefaultMessageCodec implements MessageCodec {
    /**
     * A shared instance for channels that carry only standard values, such as the camera channels
     * while they are being cleared.
     */
    public static final DefaultMessageCodec INSTANCE = new DefaultMessageCodec((byte) 0);

    public final byte kind;

    public DefaultMessageCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // A null message encodes to a null buffer rather than a type-0 byte, and decodeMessage
        // maps a null buffer back to null.
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return toBuffer(stream);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Every multi-byte read below, including readSize's two- and four-byte forms, depends on
        // this byte order matching writeChar, writeInt and writeLong.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        // Leftover bytes mean the message held more than one value or its sizes were wrong, so it
        // is rejected rather than partly read.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    /** A direct buffer holding the stream's bytes, its position after the last one (as Flutter sends it). */
    public static ByteBuffer toBuffer(ByteArrayOutputStream stream) {
        // The position is left after the last byte, so code that reads this buffer directly must
        // rewind it first; passed to decodeMessage unrewound, it throws.
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        return buffer;
    }

    public static void writeSize(ByteArrayOutputStream stream, int value) {
        // Sizes below 254 take one byte; 254 marks a two-byte size and 255 a four-byte one.
        // Example: 300 is written as 254, 0x2C, 0x01 and 70000 as 255, 0x70, 0x11, 0x01, 0x00.
        if (value < 254) {
            stream.write(value);
        } else if (value <= 0xffff) {
            stream.write(254);
            writeChar(stream, value);
        } else {
            stream.write(255);
            writeInt(stream, value);
        }
    }

    /**
     * Writes the low 16 bits, low byte first; stream.write keeps only the low eight bits of each
     * argument.
     */
    public static void writeChar(ByteArrayOutputStream stream, int value) {
        stream.write(value);
        stream.write(value >>> 8);
    }

    public static void writeInt(ByteArrayOutputStream stream, int value) {
        for (int i = 0; i < 4; i++) {
            stream.write(value >>> (8 * i));
        }
    }

    public static void writeLong(ByteArrayOutputStream stream, long value) {
        for (int i = 0; i < 8; i++) {
            stream.write((int) (value >>> (8 * i)));
        }
    }

    public static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    /** Pads with zero bytes up to the next multiple of alignment. */
    public static void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        // Alignment is counted from the first byte of the message. Example: with 3 bytes written
        // and alignment 8, mod is 3 and five zeros bring the size to 8.
        int mod = stream.size() % alignment;
        if (mod != 0) {
            for (int i = 0; i < alignment - mod; i++) {
                stream.write(0);
            }
        }
    }

    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null || value.equals(null)) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            stream.write(((Boolean) value) ? 1 : 2);
        } else if (value instanceof Number) {
            // Integer, Short and Byte all widen to a 32-bit type 3 value, so they decode as
            // Integer.
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                stream.write(3);
                writeInt(stream, ((Number) value).intValue());
            } else if (value instanceof Long) {
                stream.write(4);
                writeLong(stream, (Long) value);
            } else if (value instanceof Float || value instanceof Double) {
                stream.write(6);
                writeAlignment(stream, 8);
                writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
            } else if (value instanceof BigInteger) {
                // BigInteger goes as its base-16 text, with a leading minus sign for negatives,
                // and case 5 parses it back.
                stream.write(5);
                writeBytes(stream, ((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
            } else {
                throw new IllegalArgumentException("Unsupported Number type: " + value.getClass());
            }
        } else if (value instanceof CharSequence) {
            // The size written is the UTF-8 byte count, so a string with multi-byte characters has
            // a size above its length.
            stream.write(7);
            writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(8);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            // Size comes before the padding, and the reader reads the size and then aligns, in the
            // same order.
            stream.write(9);
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (int n : array) {
                writeInt(stream, n);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            stream.write(10);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (long n : array) {
                writeLong(stream, n);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            stream.write(11);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (double d : array) {
                writeLong(stream, Double.doubleToLongBits(d));
            }
        } else if (value instanceof List) {
            List list = (List) value;
            stream.write(12);
            writeSize(stream, list.size());
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(13);
            writeSize(stream, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else if (value instanceof float[]) {
            float[] array = (float[]) value;
            stream.write(14);
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (float f : array) {
                writeInt(stream, Float.floatToIntBits(f));
            }
        } else {
            // Any other type throws, which aborts encodeMessage for the whole message, even when
            // the bad value is nested in a list or map.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    public static int readSize(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        // The mask turns the signed byte into 0 to 255 so 254 and 255 can be recognised.
        int value = buffer.get() & 0xff;
        if (value < 254) {
            return value;
        } else if (value == 254) {
            // getChar reads an unsigned 16-bit value, so sizes up to 65535 come back positive.
            return buffer.getChar();
        }
        return buffer.getInt();
    }

    public static byte[] readBytes(ByteBuffer buffer) {
        // When the size exceeds the bytes left, get throws BufferUnderflowException instead of
        // returning a short array.
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    public static void readAlignment(ByteBuffer buffer, int alignment) {
        // Measured from the buffer's position, which matches the writer's offsets only when the
        // message starts at position 0.
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            buffer.position(buffer.position() + alignment - mod);
        }
    }

    public final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    /**
     * Type bytes are signed, so custom types from 128 arrive negative; a subclass must test for
     * its own bytes before calling this.
     */
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 5:
                return new BigInteger(new String(readBytes(buffer), StandardCharsets.UTF_8), 16);
            case 6:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case 7:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case 8:
                return readBytes(buffer);
            case 9: {
                int[] array = new int[readSize(buffer)];
                readAlignment(buffer, 4);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getInt();
                }
                return array;
            }
            case 10: {
                long[] array = new long[readSize(buffer)];
                readAlignment(buffer, 8);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getLong();
                }
                return array;
            }
            case 11: {
                double[] array = new double[readSize(buffer)];
                readAlignment(buffer, 8);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getDouble();
                }
                return array;
            }
            case 12: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates the key argument first, so each key is read before its value;
                    // a repeated key keeps the last value.
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            case 14: {
                float[] array = new float[readSize(buffer)];
                readAlignment(buffer, 4);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getFloat();
                }
                return array;
            }
            default:
                // Any type byte not listed above means the rest of the buffer cannot be
                // interpreted.
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
