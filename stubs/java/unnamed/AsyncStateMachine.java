package unnamed;

/** Stands in for the suspend function RetryContinuationForAsync re-enters. */
public interface AsyncStateMachine {
    Object resume(Object argument, ContinuationBase continuation);
}
