package unnamed;

/** Stands in for kotlinx's ChannelResult.Failed/Closed: no element, with the close cause if any. */
public final class FailedChannelResult {
    public final Throwable cause;

    public FailedChannelResult(Throwable cause) {
        this.cause = cause;
    }
}
