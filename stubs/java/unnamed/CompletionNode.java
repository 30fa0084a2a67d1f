package unnamed;

/** Stands in for kotlinx-coroutines' JobNode: a completion handler of a job. */
public abstract class CompletionNode {
    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);
}
