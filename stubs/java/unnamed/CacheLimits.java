package unnamed;

/** Stands in for Fresco's MemoryCacheParams (sizes in bytes). */
public final class CacheLimits {
    public final int maxCacheSize;
    public final int maxCacheEntries;
    public final int maxEvictionQueueSize;
    public final int maxCacheEntrySize;

    /**
     * Fresco's also takes a maximum eviction queue entry count.
     */
    public CacheLimits(int maxCacheSize, int maxCacheEntries, int maxEvictionQueueSize, int maxCacheEntrySize) {
        this.maxCacheSize = maxCacheSize;
        this.maxCacheEntries = maxCacheEntries;
        this.maxEvictionQueueSize = maxEvictionQueueSize;
        this.maxCacheEntrySize = maxCacheEntrySize;
    }
}
