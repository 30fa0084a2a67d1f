package unnamed;

/** Stands in for the suspend function RetryContinuation2 re-enters. */
public interface RetryOperation {
    Object attempt(int value, Object argument, ContinuationBase continuation);
}
