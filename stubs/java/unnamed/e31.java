package unnamed;

/** Stands in for a renamed library lambda (e31, kind 26): the factory FlexibleHolder kind 7 gives its cache. */
public final class e31 {
    public final byte kind;
    public final Object owner;

    public e31(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
