package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;

/** Stands in for okio's RealBufferedSource. */
public final class RealBufferedSource implements Closeable {
    public final DataSource source;
    public final DataBuffer buffer = new DataBuffer();

    public RealBufferedSource(DataSource source) {
        this.source = source;
    }

    /**
     * Unlike okio, no closed check: reads after close still pull from the source instead of
     * throwing.
     */
    private void require(long byteCount) throws IOException {
        while (buffer.size < byteCount) {
            if (source.read(buffer, 8192L) == -1L) {
                throw new EOFException();
            }
        }
    }

    public int readInt() throws IOException {
        require(4L);
        return buffer.readInt();
    }

    public ByteSequence readByteString(long byteCount) throws IOException {
        require(byteCount);
        return new ByteSequence(buffer.readByteArray(byteCount));
    }

    @Override
    public void close() throws IOException {
        buffer.clear();
        source.close();
    }
}
