package unnamed;

import android.os.SystemClock;

/** Stands in for datatransport's clocks: kind 23 is wall time, any other kind time since boot. */
public final class Clock {
    public final byte kind;

    public Clock(byte kind) {
        this.kind = kind;
    }

    public long now() {
        return kind == 23 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
