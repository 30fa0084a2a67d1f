/*
 * Reads an HTTP body of known length from a connection, counting down bytesRemaining and calling
 * finishBody once the count reaches zero. read clamps each request to what remains, so it never
 * consumes bytes past the body. close tries to skip any unread rest, and if that fails it cancels
 * the connection and finishes the body as truncated.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends BaseBodySource {
    public long bytesRemaining;
    public final HttpStreamCodec connection;

    public FixedLengthSource(HttpStreamCodec connection, RequestTarget source, long bytesRemaining) {
        super(connection, source);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // An empty body is finished at once, so a later read just returns -1.
        if (bytesRemaining == 0L) {
            finishBody(HeaderList.EMPTY);
        }
    }

    @Override
    public final long read(DataBuffer buffer, long byteCount) {
        if (byteCount < 0) {
            ErrorReporter.failArgument(ProtoEncoder.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        if (this.closed) {
            ErrorReporter.failState("closed");
            return 0L;
        }
        long bytesLeft = this.bytesRemaining;
        if (bytesLeft == 0L) {
            return -1L;
        }
        // Example: with 10 bytes left, a request for 8192 reads at most 10.
        long clamped = Math.min(bytesLeft, byteCount);
        long bytesRead = super.read(buffer, clamped);
        // The stream ended before the declared length, so the owner is cancelled and the body is
        // finished as truncated before the ProtocolException is thrown.
        if (bytesRead == -1L) {
            this.connection.owner.cancel();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            finishBody(HttpStreamCodec.TRUNCATED);
            throw sneakyThrow(protocolException);
        }

        this.bytesRemaining -= bytesRead;
        if (this.bytesRemaining == 0L) {
            finishBody(HeaderList.EMPTY);
        }
        return bytesRead;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0L) {
            boolean skipped = false;
            try {
                skipped = HttpUtils.skipAll(this, 100);
            } catch (IOException e) {
            }

            if (!skipped) {
                this.connection.owner.cancel();
                finishBody(HttpStreamCodec.TRUNCATED);
            }
        }

        this.closed = true;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
