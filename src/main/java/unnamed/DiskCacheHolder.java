/*
 * Creates the image disk cache lazily, once, under double-checked locking on this holder. It uses
 * a subdirectory of the app cache directory. If that directory can't be obtained or created, it
 * falls back to a cache that does nothing, so getDiskCache never returns null.
 */
package unnamed;

import java.io.File;

public final class DiskCacheHolder
{
    public final DiskCacheFactory factory;
    
    /**
     * Volatile so that a thread that skips the lock still sees a fully built cache.
     */
    public volatile DiskCache diskCache;
    
    public DiskCacheHolder(final DiskCacheFactory factory) {
        this.factory = factory;
    }
    
    public final DiskCache getDiskCache() {
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    final File cacheDir = ((AppComponent) this.factory.appComponent).context.getCacheDir();
                    File candidate;
                    if (cacheDir == null) {
                        candidate = null;
                    }
                    else {
                        candidate = new File(cacheDir, "image_manager_disk_cache");
                    }
                    File file;
                    // mkdirs() returns false when the directory already exists, so an existing
                    // directory is also accepted.
                    if (candidate != null && (candidate.mkdirs() || (candidate.exists() && candidate.isDirectory()))) {
                        file = candidate;
                    }
                    else {
                        file = null;
                    }
                    DiskCache cache;
                    if (file != null) {
                        cache = new FileDiskCache(file);
                    }
                    else {
                        cache = null;
                    }
                    this.diskCache = cache;
                }
                // Covers a missing cache directory or a failed mkdirs with a no-op cache.
                if (this.diskCache == null) {
                    this.diskCache = new NoOpDiskCache();
                }
            }
        }
        return this.diskCache;
    }
}
