package unnamed;

public final class RetryContinuation2 extends ContinuationBase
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

    public RetryContinuation2(RetryOperation delegate, ContinuationBase completion_)
    {
        super(completion_);
        this.delegate = delegate;
    }
}
