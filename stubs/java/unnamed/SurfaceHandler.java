package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for React Native's SurfaceHandlerBinding: the surface's id, module, props and running state. */
public final class SurfaceHandler {
    // Root tags start at 1 and step by 10, as React Native's tag generator does.
    private static final AtomicInteger nextId = new AtomicInteger(1);
    public final int id = nextId.getAndAdd(10);
    public final String moduleName;
    public final Bundle props;
    public volatile boolean running;

    public SurfaceHandler(String moduleName, Bundle props) {
        this.moduleName = moduleName;
        this.props = props;
    }

    public int surfaceId() {
        return id;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
