/*
 * Runnable wrapper whose byte picks how the wrapped task runs: at lowered thread priority, with
 * failures logged, or plainly.
 */
package unnamed;

import android.util.Log;

public final class PriorityRunnable implements Runnable {

    public final Runnable task;
    public final byte priority;

    public PriorityRunnable(Runnable task, byte priority) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                // Lowers the priority of the thread running this, and the priority stays lowered
                // after the task ends.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                this.task.run();
                break;
            case 1:
                try {
                    this.task.run();
                }
                catch (Exception ex) {
                    Log.e("TransportRuntime.Executor", "Background execution failure.", ex);
                }
                break;
            default:
                this.task.run();
                break;
        }
    }
}
