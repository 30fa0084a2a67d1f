package unnamed;

/** Stands in for a React Native Bolts continuation; kind 1 drops the result and keeps an error. */
public final class TaskCallback {
    public final byte kind;

    public TaskCallback(byte kind) {
        this.kind = kind;
    }

    public Object then(BackgroundTask task) throws Exception {
        if (task.error != null) {
            throw task.error;
        }
        return null;
    }
}
