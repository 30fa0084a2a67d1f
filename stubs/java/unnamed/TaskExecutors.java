package unnamed;

import java.util.concurrent.Executor;

/** Stands in for Bolts' immediate executor. */
public final class TaskExecutors {
    public static final Executor EXECUTOR = Runnable::run;
}
