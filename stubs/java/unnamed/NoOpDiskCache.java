package unnamed;

import java.io.File;

/** Stands in for Glide's DiskCacheAdapter: stores nothing. */
public final class NoOpDiskCache implements DiskCache {
    @Override
    public File get(ResourceKey key) {
        return null;
    }

    @Override
    public void put(ResourceKey key, Writer writer) {
    }

    @Override
    public void delete(ResourceKey key) {
    }
}
