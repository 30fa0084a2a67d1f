/** Stands in for the Flutter engine's FlutterRenderer; plugins only compare it by identity. */
package io.flutter.embedding.engine.renderer;

public final class FlutterRenderer {
}
