package unnamed;

/**
 * Stands in for Fresco's BaseProducerContextCallbacks: runTask is the cancellation request, the child
 * hooks the other context changes (each hook's list in Dispatcher). All do nothing by default.
 */
public abstract class BaseTask {
    public void runTask() {
    }

    public void startChild() {
    }

    public void stopChild() {
    }

    public void releaseChild() {
    }
}
