package unnamed;

public final class RunnableTask extends ScheduledTask {

    public final Runnable task;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        final Runnable runnable = task;
        // Reads as Task[SimpleName@hash, submissionTime, Blocking] or Non-blocking, using
        // ScheduledTask's fields.
        return builder.append(runnable.getClass().getSimpleName()).append('@').append(DebugStrings.hexHash(runnable)).append(", ").append(this.submissionTime).append(", ").append(this.blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
