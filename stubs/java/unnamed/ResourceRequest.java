package unnamed;

/** Stands in for Glide's EngineResource: active tells whether it may stay in memory. */
public final class ResourceRequest {
    public boolean active;
}
