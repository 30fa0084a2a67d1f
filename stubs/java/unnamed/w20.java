package unnamed;

/** Stands in for kotlinx's ChannelResult.Failed/Closed: no element, with the close cause if any. */
public final class w20 {
    public final Throwable cause;

    public w20(Throwable cause) {
        this.cause = cause;
    }
}
