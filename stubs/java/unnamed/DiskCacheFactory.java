package unnamed;

/** Stands in for Glide's DiskLruCacheFactory: appComponent gives the cache folder's context. */
public final class DiskCacheFactory {
    public final Object appComponent;

    public DiskCacheFactory(Object appComponent) {
        this.appComponent = appComponent;
    }
}
