package unnamed;

import java.io.File;

/** Stands in for Glide's DiskCache: a file per key. */
public interface DiskCache {
    File get(ResourceKey key);

    void put(ResourceKey key, Writer writer);

    void delete(ResourceKey key);

    interface Writer {
        boolean write(File file);
    }
}
