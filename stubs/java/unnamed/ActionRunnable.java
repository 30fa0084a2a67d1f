package unnamed;

/** Stands in for the libraries' renamed multi-kind Runnable: kind says what target is. */
public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public ActionRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((DeferredAction) target).run();
                return;
            case 13:
                // TypedTask's delivery handed off the main thread
                ((Delivery) target).deliver();
                return;
            default:
                throw new UnsupportedOperationException("run");
        }
    }
}
