package unnamed;

/** Stands in for Bolts' ExecutorException: an executor refused or failed a task's work. */
public final class hj extends RuntimeException {
    public hj(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
