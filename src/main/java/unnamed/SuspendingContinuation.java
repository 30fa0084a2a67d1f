/*
 * Continuation that saves the resume value and re-enters SuspendFunctions.run with itself as the
 * only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase
{

    public CollectorScope owner;
    public Object scope;
    public Object result = null;
    public int label = 0;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.value = result;
        // Sets the sign bit while keeping the lower bits, so label 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return SuspendFunctions.run(null, null, null, null, this);
    }

    public SuspendingContinuation(Continuation completion)
    {
        super(completion);
    }
}
