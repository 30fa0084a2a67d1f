/*
 * A Flutter engine plugin whose attach and detach callbacks both do nothing.
 */
package unnamed;

public class NoOpFlutterPlugin implements EnginePlugin {
    @Override
    public final void onAttachedToEngine(PluginBinding binding) {
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
    }
};
