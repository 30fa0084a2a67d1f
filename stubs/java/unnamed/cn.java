package unnamed;

/** okio's Buffer under its renamed members: C0 writeByte, I0 writeUtf8, s readByteArray, b_3 size. */
public final class cn extends DataBuffer {
    public long b_3;

    @Override
    public void write(byte[] source, int offset, int count) {
        super.write(source, offset, count);
        b_3 = size;
    }

    @Override
    public void skip(long byteCount) {
        super.skip(byteCount);
        b_3 = size;
    }

    public void C0(int b) {
        writeByte(b);
    }

    public void I0(String text) {
        writeUtf8(text);
    }

    public byte[] s(long byteCount) {
        return readByteArray(byteCount);
    }
}
