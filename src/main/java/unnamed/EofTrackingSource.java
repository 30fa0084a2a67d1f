/*
 * Response body source that tracks whether the underlying stream has reached its end. When
 * super.read first reports -1, it marks the source exhausted and finishes the body with an empty
 * header list. Closing before that point finishes the body with TRUNCATED instead. Once exhausted,
 * reads return -1 without touching the stream again.
 */
package unnamed;

public final class EofTrackingSource extends BaseBodySource {
    public boolean exhausted;

    @Override
    public final void close() {
        // A second close does nothing, so finishBody is called at most once from here.
        if (closed) {
            return;
        }
        if (!this.exhausted) {
            finishBody(HttpStreamCodec.TRUNCATED);
        }

        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        sink.getClass();
        if (byteCount >= 0) {
            if (!closed) {
                // After end of stream, reads answer -1 straight away instead of asking super
                // again.
                if (this.exhausted) {
                    return -1;
                }

                long read = super.read(sink, byteCount);
                if (read == -1L) {
                    this.exhausted = true;
                    finishBody(HeaderList.EMPTY);
                    return -1;
                }

                return read;
            }

            // Reads after close are handed to the error reporter.
            ErrorReporter.failState("closed");
            return 0;
        } else {
            // A negative byteCount is reported with its value in the message, for example
            // "byteCount < 0: -5".
            ErrorReporter.failArgument(ProtoEncoder.concat("byteCount < 0: ", byteCount));
            return 0;
        }
    }

    public EofTrackingSource(HttpStreamCodec codec, RequestTarget target) {
        super(codec, target);
    }
}
