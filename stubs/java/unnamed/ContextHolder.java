package unnamed;

/** Stands in for CameraX's small multi-kind holders; kind 13 holds the audio restriction state. */
public final class ContextHolder {
    public final byte kind;
    public volatile Object value;

    public ContextHolder(byte kind) {
        this.kind = kind;
    }
}
