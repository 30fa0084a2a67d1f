/*
 * Source built from a message channel and options that adds three mutable nanosecond fields for
 * start time, end time and timeout.
 */
package unnamed;

public final class TimedBufferSource extends TimedSourceBase {
    public long startNanos;
    public long endNanos;
    public long timeoutNanos;

    public TimedBufferSource(MessageChannel2 channel, SourceOptions options) {
        super(channel, options);
    }
}
