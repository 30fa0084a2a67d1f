package unnamed;

/** Kind 5: the host callback ReactNativeHomeView gives the React host delegate; nothing calls it yet. */
public final class HostCallback {
    public final byte kind;

    public HostCallback(byte kind) {
        this.kind = kind;
    }
}
