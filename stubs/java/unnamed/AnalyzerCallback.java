package unnamed;

/** Stands in for CameraX's ImageAnalysis.Analyzer. */
public interface AnalyzerCallback {
    void analyze(ImageProxy image);
}
