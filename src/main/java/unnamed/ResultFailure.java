package unnamed;

/**
 * A failed outcome holding what was thrown (Kotlin's Result.Failure).
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
