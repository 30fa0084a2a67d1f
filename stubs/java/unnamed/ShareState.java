package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for share_plus's share state: the result waiting for the share sheet, answered once. */
public final class ShareState {
    public final AtomicBoolean unavailableSent = new AtomicBoolean(false);
    public MethodResult resultSender;
}
