package unnamed;

/** Runs when a future completes and hands its value or failure to the adapter (Guava's CallbackListener). */
public final class ResultForwarder implements Runnable {
    public final ResultFuture future;
    public final CallbackAdapter adapter;
    public final byte kind;

    public ResultForwarder(ResultFuture future, CallbackAdapter adapter, byte kind) {
        this.future = future;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureUtils.getDone(future);
        } catch (Throwable t) {
            adapter.onFailure(t);
            return;
        }
        adapter.onSuccess(value);
    }
}
