package unnamed;

/** okio's ByteString under its renamed name (see ByteSequence). */
public final class so extends ByteSequence {
    public so(byte[] data) {
        super(data);
    }
}
