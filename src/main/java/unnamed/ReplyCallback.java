package unnamed;

/** Sends a pigeon call's outcome to Dart; kind 6 replies [value] or the error list. */
public final class ReplyCallback {
    public final Reply reply;
    public final byte kind;

    public ReplyCallback(Reply reply, byte kind) {
        this.reply = reply;
        this.kind = kind;
    }

    public void deliver(Object value, Throwable failure) {
        reply.reply(failure == null ? ReplyLists.wrap(value) : ApiError.wrapError(failure));
    }
}
