package unnamed;

/** Stands in for CameraX's ImageAnalysisAbstractAnalyzer: its state as an analysis pass reads it. */
public final class ImageAnalyzer {
    public volatile boolean attached;
    public volatile boolean skipRotation;
    public volatile int rotationDegrees;
}
