/*
 * Finishes a pending method call: complete reports success with a null value, whatever kind holds.
 */
package unnamed;

/** Answers a refresh call with success. */
public final class CompletionCallback {
    public final MethodResult result;
    public final byte kind;

    public CompletionCallback(MethodResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    public void complete() {
        result.success(null);
    }
}
