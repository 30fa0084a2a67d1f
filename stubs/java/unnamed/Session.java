package unnamed;

import kotlinx.coroutines.Job;

/** Stands in for a Fresco decode session: its job scheduler and job, and whether it was released. */
public final class Session {
    public final SessionState state;
    public final Job job;
    public boolean released;

    public Session(SessionState state, Job job) {
        this.state = state;
        this.job = job;
    }
}
