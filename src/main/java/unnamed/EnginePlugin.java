package unnamed;

/**
 * A plugin the engine attaches and detaches.
 */
public interface EnginePlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
