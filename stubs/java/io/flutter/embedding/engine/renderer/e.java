/** Stands in for the Flutter engine's FlutterRenderer (renamed `e`); plugins only compare it by identity. */
package io.flutter.embedding.engine.renderer;

public final class e {
}
