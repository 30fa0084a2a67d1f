package unnamed;

/** Stands in for OkHttp's WindowCounter: bytes received (total) and acknowledged to the peer. */
public final class WindowCounters {
    public long total;
    public long acknowledged;

    public synchronized long unacknowledged() {
        return total - acknowledged;
    }

    public synchronized void update(long total, long acknowledged) {
        Checks.require("total < 0: " + total, total >= 0L);
        Checks.require("acknowledged < 0: " + acknowledged, acknowledged >= 0L);
        this.total += total;
        this.acknowledged += acknowledged;
        Checks.check(this.acknowledged <= this.total, "acknowledged > total");
    }

    // Kotlin's default-argument form: bit 1 of mask leaves total at 0, bit 2 acknowledged.
    public static void update(WindowCounters counter, long total, long acknowledged, int mask) {
        counter.update((mask & 1) != 0 ? 0L : total, (mask & 2) != 0 ? 0L : acknowledged);
    }
}
