package unnamed;

/** Stands in for the Flutter engine; plugins reach its renderer. */
public class FlutterEngine {
    public final io.flutter.embedding.engine.renderer.e renderer;

    public FlutterEngine(io.flutter.embedding.engine.renderer.e renderer) {
        this.renderer = renderer;
    }
}
