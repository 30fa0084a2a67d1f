package unnamed;

/** Stands in for Bolts' Continuation: the work run after a task completes. */
public interface BoltsContinuation {
    Object a(BoltsTask task) throws Exception;
}
