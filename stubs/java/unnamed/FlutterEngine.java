package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stands in for the Flutter engine: its renderer, its messenger (the Dart side is at the other
 * end), and its platform views controller, which answers Dart's flutter/platform_views calls.
 */
public class FlutterEngine {
    public final io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
    public final DartMessenger messenger = new DartMessenger();
    public final HashMap<String, PlatformViewFactory> viewFactories = new HashMap<>();
    public final HashMap<Integer, EmbeddedView> platformViews = new HashMap<>();

    public FlutterEngine(io.flutter.embedding.engine.renderer.FlutterRenderer renderer) {
        this.renderer = renderer;
    }

    /** Shows the engine in view; platform views are created into it, as in hybrid composition. */
    public void attachToView(final AttachedFlutterView view) {
        view.engine = this;
        new MessageChannel(messenger, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            if ("create".equals(call.method)) {
                int id = (Integer) call.argument("id");
                String viewType = (String) call.argument("viewType");
                PlatformViewFactory factory = viewFactories.get(viewType);
                if (factory == null) {
                    throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
                }
                if (platformViews.containsKey(id)) {
                    throw new IllegalStateException("Trying to create an already created platform view, view id: " + id);
                }
                byte[] params = (byte[]) call.argument("params");
                EmbeddedView platformView = factory.create(view.getContext(), id,
                        params == null ? null : factory.getCreateArgsCodec().decodeMessage(ByteBuffer.wrap(params)));
                platformViews.put(id, platformView);
                view.addView(platformView.getView());
                result.success(null);
            } else if ("dispose".equals(call.method)) {
                EmbeddedView platformView = platformViews.remove((Integer) call.argument("id"));
                if (platformView != null) {
                    view.removeView(platformView.getView());
                    platformView.dispose();
                }
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    /**
     * Only disposes the platform views, unlike Flutter's destroy, which also detaches plugins and
     * releases the native engine.
     */
    public void destroy() {
        for (EmbeddedView platformView : new ArrayList<>(platformViews.values())) {
            platformView.dispose();
        }
        platformViews.clear();
    }
}
