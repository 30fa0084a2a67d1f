/*
 * Pool factory for byte buffers: create hands out whatever the shared thread-local supplier
 * returns, and reset accepts every buffer unchanged by returning true.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferProvider implements PoolFactory {
    public static final ThreadLocalSupplier BUFFER_POOL = new ThreadLocalSupplier((byte) 1);

    @Override
    public final boolean reset(Object obj) {
        ByteBuffer buffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final Object create() {
        return (ByteBuffer) BUFFER_POOL.get();
    }
}
