package unnamed;

/** Stands in for Bolts' ExecutorException: an executor refused or failed a task's work. */
public final class ExecutorException extends RuntimeException {
    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
