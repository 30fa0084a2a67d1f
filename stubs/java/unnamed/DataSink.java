package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Stands in for okio's Sink: write takes byteCount bytes out of source. */
public interface DataSink extends Closeable, Flushable {
    void write(DataBuffer source, long byteCount) throws IOException;
}
