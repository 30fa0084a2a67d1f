package unnamed;

/** Stands in for kotlinx-coroutines' scheduler Task with its submission time and blocking mode. */
public abstract class ScheduledTask extends Task {
    public long submissionTime;
    public boolean blocking;

    public ScheduledTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
