/*
 * A continuation frame that stores the resumed result and runs its delegate again. The public
 * fields keep the label and the scratch values between suspensions.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final StateMachine delegate;
    public int label;
    public Object result;
    public long scratchLong;
    public boolean scratchFlag;
    public AutoCloseable closeable;

    public ResumeContinuation(StateMachine delegate, ContinuationBase parent) {
        super(parent);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, then runs the delegate again with 0L
        // and false.
        this.label |= Integer.MIN_VALUE;
        return delegate.run(0L, false, this);
    }
}
