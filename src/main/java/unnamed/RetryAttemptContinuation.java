/*
 * Resumes a suspended RetryOperation.attempt: invokeSuspend stores the result, sets the top bit of
 * label to mark a resumed call, as Kotlin state machines do, and re-enters attempt with this
 * continuation.
 */
package unnamed;

public final class RetryAttemptContinuation extends ContinuationBase
{

    public final RetryOperation delegate;
    public ValueCollector owner;
    public int retries;
    public int label = 0;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.value = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.attempt(0, null, this);
    }

    public RetryAttemptContinuation(RetryOperation delegate, ContinuationBase completion)
    {
        super(completion);
        this.delegate = delegate;
    }
}
