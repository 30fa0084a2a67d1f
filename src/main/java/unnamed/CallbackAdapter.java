package unnamed;

/** A future callback (Guava's FutureCallback) that passes the outcome to a ReplyCallback; kind 9 replies null on success. */
public final class CallbackAdapter {
    public final ReplyCallback callback;
    public final byte kind;

    public CallbackAdapter(ReplyCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onSuccess(Object value) {
        callback.deliver(kind == 9 ? null : value, null);
    }

    public void onFailure(Throwable failure) {
        callback.deliver(null, failure);
    }
}
