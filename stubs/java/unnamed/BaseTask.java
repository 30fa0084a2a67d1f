package unnamed;

/**
 * Stands in for Fresco's BaseProducerContextCallbacks: the cancellation request and the other context
 * changes (each change's list in Dispatcher). All do nothing by default.
 */
public abstract class BaseTask {
    public void onCancellationRequested() {
    }

    public void onIsIntermediateResultExpectedChanged() {
    }

    public void onIsPrefetchChanged() {
    }

    public void onPriorityChanged() {
    }
}
