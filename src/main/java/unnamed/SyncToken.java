package unnamed;

/** A plain lock object; kind 14 guards ReactNativeHomeView's native library load. */
public final class SyncToken {
    public final byte kind;

    public SyncToken(byte kind) {
        this.kind = kind;
    }
}
