package unnamed;

/** Stands in for Bolts' Continuation: the work run after a task completes. */
public interface n90 {
    Object a(sg3 task) throws Exception;
}
