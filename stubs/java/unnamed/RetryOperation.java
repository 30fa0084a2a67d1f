package unnamed;

/** Stands in for the suspend function RetryAttemptContinuation re-enters. */
public interface RetryOperation {
    Object attempt(int value, Object argument, ContinuationBase continuation);
}
