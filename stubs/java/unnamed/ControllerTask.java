package unnamed;

/** Stands in for CameraX's small multi-kind tasks; kind 2 belongs to an AudioRestrictionController. */
public final class ControllerTask implements Runnable {
    public final Object owner;
    public final byte kind;

    public ControllerTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("run");
    }
}
