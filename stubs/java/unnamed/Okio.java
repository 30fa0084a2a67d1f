package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stands in for okio's Okio.source(InputStream). */
public final class Okio {
    public static DataSource source(InputStream input) {
        Timeout timeout = new Timeout();
        return new DataSource() {
            @Override
            public long read(DataBuffer sink, long byteCount) throws IOException {
                // A negative byteCount is not rejected here, unlike okio, which throws
                // IllegalArgumentException before reading.
                if (byteCount == 0L) {
                    return 0L;
                }
                timeout.throwIfReached();
                byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
                int count = input.read(chunk);
                if (count == -1) {
                    return -1L;
                }
                sink.write(chunk, 0, count);
                return count;
            }

            @Override
            public Timeout timeout() {
                return timeout;
            }

            @Override
            public void close() throws IOException {
                input.close();
            }
        };
    }
}
