package unnamed;

/** Stands in for a compiled suspend function's state machine; re-entered by its continuations. */
public interface StateMachine {
    Object run(long value, boolean flag, ContinuationBase continuation);

    Object execute(long value, Object argument, ContinuationBase continuation);
}
