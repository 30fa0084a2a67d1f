/*
 * Bundles the application context, messenger and renderer that HostActivity builds once in
 * onCreate and passes to each plugin, both when the plugin is added and in onDestroy.
 */
package unnamed;

import android.content.Context;

/**
 * What the engine gives a plugin on attach.
 */
public final class PluginBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final io.flutter.embedding.engine.renderer.FlutterRenderer renderer;

    public PluginBinding(Context applicationContext, BinaryMessenger binaryMessenger, io.flutter.embedding.engine.renderer.FlutterRenderer renderer) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
        this.renderer = renderer;
    }
}
