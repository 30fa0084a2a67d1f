package unnamed;

import java.nio.charset.StandardCharsets;

/** Stands in for okio's ByteString: immutable bytes in data. */
public class ByteSequence {
    public static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }
}
