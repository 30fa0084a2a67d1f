package unnamed;

/** Stands in for Bolts' TaskCompletionSource: completes its task `a`. */
public final class yg3 {
    public final sg3 a = new sg3();
    public final byte kind;

    public yg3(byte kind) {
        this.kind = kind;
    }

    public void d(Object result) {
        if (!a.j(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void e(Exception error) {
        if (!a.k(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
