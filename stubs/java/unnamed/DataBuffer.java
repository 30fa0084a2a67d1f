package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/** Stands in for okio's Buffer: the bytes held in one growable array, size counting them. */
public class DataBuffer {
    public long size;
    /**
     * One int-indexed array holds everything, so unlike okio's segmented buffer it cannot grow
     * past about two billion bytes.
     */
    private byte[] data = new byte[64];
    private int head;

    public void write(byte[] source, int offset, int count) {
        int tail = head + (int) size;
        if (tail + count > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, (int) size + count)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            tail = (int) size;
        }
        System.arraycopy(source, offset, data, tail, count);
        size += count;
    }

    public final void write(byte[] source) {
        write(source, 0, source.length);
    }

    public final void writeByte(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    public final void writeUtf8(String text) {
        write(text.getBytes(StandardCharsets.UTF_8));
    }

    // Moves up to byteCount bytes to sink; -1 when this buffer is empty.
    public final long read(DataBuffer sink, long byteCount) {
        if (byteCount < 0) {
            ErrorReporter.failArgument("byteCount < 0: " + byteCount);
        }
        if (size == 0) {
            return -1L;
        }
        int count = (int) Math.min(byteCount, size);
        sink.write(data, head, count);
        skip(count);
        return count;
    }

    public final byte[] readByteArray(long byteCount) {
        if (byteCount > size) {
            throw sneakyThrow(new EOFException());
        }
        // A negative count fails here with NegativeArraySizeException, where okio rejects it with
        // IllegalArgumentException.
        byte[] result = new byte[(int) byteCount];
        System.arraycopy(data, head, result, 0, result.length);
        skip(byteCount);
        return result;
    }

    // Big-endian, as okio reads it.
    public final int readInt() {
        byte[] b = readByteArray(4);
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }

    public void skip(long byteCount) {
        if (byteCount > size) {
            throw sneakyThrow(new EOFException());
        }
        head += (int) byteCount;
        size -= byteCount;
        if (size == 0) {
            head = 0;
        }
    }

    public final void clear() {
        skip(size);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
