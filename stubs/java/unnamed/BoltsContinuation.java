package unnamed;

/** Stands in for Bolts' Continuation: the work run after a task completes. */
public interface BoltsContinuation {
    Object then(BoltsTask task) throws Exception;
}
