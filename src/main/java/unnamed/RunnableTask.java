/*
 * Schedulable wrapper that runs a Runnable and describes it by class name, the DebugStrings hex
 * hash, submission time and blocking flag, for example Task[MyJob@…, 500, Blocking].
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {

    public final Runnable task;

    public RunnableTask(Runnable task, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        return builder.append(this.task.getClass().getSimpleName()).append('@').append(DebugStrings.hexHash(this.task)).append(", ").append(this.submissionTime).append(", ").append(this.blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
