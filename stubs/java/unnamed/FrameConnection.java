package unnamed;

import java.util.ArrayList;

/**
 * Stands in for OkHttp's Http2Connection: its flow control. Window updates it would write to the
 * peer are kept in sentWindowUpdates as {streamId, increment}.
 */
public final class FrameConnection {
    public final FrameSettings localSettings = new FrameSettings();
    public final Object flowListener = new Object();
    public final WindowCounters readWindow = new WindowCounters();
    public final ArrayList<long[]> sentWindowUpdates = new ArrayList<>();

    // Counts bytes consumed on any stream; acknowledges them once half the window is used.
    public synchronized void updateFlowControl(long read) {
        readWindow.update(read, 0L);
        long unacknowledged = readWindow.unacknowledged();
        if (unacknowledged >= localSettings.initialWindowSize() / 2) {
            writeWindowUpdate(unacknowledged, 0);
            readWindow.update(0L, unacknowledged);
        }
    }

    public synchronized void writeWindowUpdate(long increment, int streamId) {
        sentWindowUpdates.add(new long[]{streamId, increment});
    }
}
