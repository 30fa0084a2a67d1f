package unnamed;

/** Stands in for kotlinx-coroutines' JobImpl: a job that is active until cancelled. */
public final class SimpleJob extends JobBase {
    public SimpleJob(CoroutineJob parent) {
        super(parent);
    }
}
