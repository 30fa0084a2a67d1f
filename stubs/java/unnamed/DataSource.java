package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stands in for okio's Source: read returns the count moved into sink, or -1 at the end. */
public interface DataSource extends Closeable {
    long read(DataBuffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
