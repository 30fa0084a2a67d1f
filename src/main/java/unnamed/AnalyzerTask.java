/*
 * Runs one analysis pass for an image. If the analyzer is still attached, it wraps the output
 * image with a snapshot of the source image's info, clips the requested crop to that image, passes
 * the result to the callback and completes the completer with null. If the analyzer is detached,
 * it fails the completer with a CancelledOperationException.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class AnalyzerTask implements Runnable {
    public final ImageAnalyzer analyzer;
    public final ImageProxy imageProxy;
    public final Matrix matrix;
    public final ImageProxy outputImage;
    public final Rect cropRect;
    public final AnalyzerCallback callback;
    public final Completer completer;

    public AnalyzerTask(ImageAnalyzer imageAnalyzer, ImageProxy imageProxy, Matrix matrix, ImageProxy outputImage, Rect cropRect, AnalyzerCallback analyzerCallback, Completer completer) {
        analyzer = imageAnalyzer;
        this.imageProxy = imageProxy;
        this.matrix = matrix;
        this.outputImage = outputImage;
        this.cropRect = cropRect;
        callback = analyzerCallback;
        this.completer = completer;
    }

    @Override
    public final void run() {
        if (analyzer.attached) {
            final TagSet tags = imageProxy.getInfo().getTags();
            // Rotation is reported as 0 when skipRotation is set, and as the analyzer's
            // rotationDegrees otherwise.
            final ImageInfoSnapshot info = new ImageInfoSnapshot(tags, imageProxy.getInfo()
                    .getTimestamp(), analyzer.skipRotation ? 0 : analyzer.rotationDegrees,
                    matrix, imageProxy.getInfo()
                    .getStatus());
            final SettableImage settableImage = new SettableImage(outputImage, null, info);
            if (!cropRect.isEmpty()) {

                // Clipping a copy keeps the shared cropRect unchanged. A crop of (-10,0,50,40) on
                // a 40x30 image becomes (0,0,40,30). A crop with no overlap is emptied explicitly,
                // because intersect leaves the rect as it was when it returns false.
                final Rect clippedRect = new Rect(cropRect);
                if (!clippedRect.intersect(0, 0, settableImage.width, settableImage.height)) {
                    clippedRect.setEmpty();
                }
                synchronized (settableImage.lock) {
                    settableImage.cropRect = clippedRect;
                }
            }
            callback.analyze(settableImage);
            completer.set(null);
            return;
        }
        completer.setException(new CancelledOperationException("ImageAnalysis is detached"));
    }
}
