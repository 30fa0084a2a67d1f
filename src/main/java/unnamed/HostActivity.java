/*
 * Hosts a Flutter engine and its plugins for one activity lifetime. onCreate builds the view and
 * engine, makes one PluginBinding, runs plugin registration, then gives the activity binding to
 * every ActivityAwarePlugin in the list. addPlugin attaches each plugin to the engine as soon as
 * it is added, so engine attach comes before activity attach. onDestroy undoes this in reverse
 * order, and permission results go through activityBinding.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The activity that hosts the Flutter engine and the app's plugins.
 */
public class HostActivity extends Activity {
    public FlutterEngine engine;
    public PluginBinding pluginBinding;
    public FlutterActivityBinding activityBinding;
    public final ArrayList<EnginePlugin> plugins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AttachedFlutterView flutterView = new AttachedFlutterView(this);
        engine = new FlutterEngine(new io.flutter.embedding.engine.renderer.FlutterRenderer());
        engine.attachToView(flutterView);
        setContentView(flutterView);
        // Must exist before registerWith runs: addPlugin passes pluginBinding to
        // onAttachedToEngine, so a plugin added earlier would be attached with null.
        pluginBinding = new PluginBinding(getApplicationContext(), engine.messenger, engine.renderer);
        GeneratedPluginRegistrant.registerWith(this);
        // As in Flutter, the activity is attached once every plugin is attached to the engine.
        activityBinding = new FlutterActivityBinding(this);
        for (EnginePlugin plugin : plugins) {
            if (plugin instanceof ActivityAwarePlugin) {
                ((ActivityAwarePlugin) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    /** Flutter's engine.getPlugins().add: the plugin is attached to the engine at once. */
    public void addPlugin(EnginePlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(pluginBinding);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityBinding.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Every activity-aware plugin is detached from the activity before any plugin leaves the
        // engine, and the engine is destroyed last.
        for (EnginePlugin plugin : plugins) {
            if (plugin instanceof ActivityAwarePlugin) {
                ((ActivityAwarePlugin) plugin).onDetachedFromActivity();
            }
        }
        for (EnginePlugin plugin : plugins) {
            plugin.onDetachedFromEngine(pluginBinding);
        }
        plugins.clear();
        engine.destroy();
        super.onDestroy();
    }
}
