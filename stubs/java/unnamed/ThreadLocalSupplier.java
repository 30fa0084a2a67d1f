package unnamed;

import java.nio.ByteBuffer;

/** Stands in for a renamed library ThreadLocal: a per-thread value chosen by kind; kind 1 is a 16 KiB decode buffer. */
public final class ThreadLocalSupplier extends ThreadLocal<Object> {
    public final byte kind;

    public ThreadLocalSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 1) {
            return ByteBuffer.allocate(16 * 1024);
        }
        throw new UnsupportedOperationException("initialValue");
    }
}
