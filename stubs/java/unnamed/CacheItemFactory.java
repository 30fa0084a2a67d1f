package unnamed;

/** Stands in for a renamed library lambda (kind 26): the factory FlexibleHolder kind 7 gives its cache. */
public final class CacheItemFactory {
    public final byte kind;
    public final Object owner;

    public CacheItemFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
