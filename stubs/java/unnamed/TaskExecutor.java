package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the camera's executor. */
public interface TaskExecutor extends Executor {
}
