/*
 * A continuation for StateMachine.execute. It stores the resumed value in result, sets the sign
 * bit of label, and calls execute again with 0L, null and itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public StreamSink sink;
    public final StateMachine owner;

    public Object result;
    public int label;

    public RetryContinuation(StateMachine owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
