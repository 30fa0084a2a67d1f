/*
 * A continuation for AsyncStateMachine.resume. It stores the resumed value in result, sets the
 * sign bit of label, and calls resume again with null and itself.
 */
package unnamed;

public final class RetryContinuationForAsync extends ContinuationBase {
    public AsyncSink sink;
    public final AsyncStateMachine owner;

    public Object result;
    public int label;

    public RetryContinuationForAsync(AsyncStateMachine owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
