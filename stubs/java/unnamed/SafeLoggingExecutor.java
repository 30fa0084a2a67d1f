package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

/** Stands in for datatransport's SafeLoggingExecutor: logs what a task throws instead of dying. */
public final class SafeLoggingExecutor implements Executor {
    public final Executor delegate;

    public SafeLoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("TransportRuntime.Executor", "Background execution failure.", e);
            }
        });
    }
}
