package unnamed;

/** Stands in for Bolts' continueWith runnable: completes the source with the continuation's outcome. */
public final class rg3 implements Runnable {
    public final n90 continuation;
    public final sg3 task;
    public final yg3 source;
    public final byte kind;

    public rg3(n90 continuation, sg3 task, yg3 source, byte kind) {
        this.continuation = continuation;
        this.task = task;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.d(continuation.a(task));
        } catch (Exception e) {
            source.e(e);
        }
    }
}
