package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/** Stands in for CameraX's TakePictureRequest: the retries left, the app's error callback and executor. */
public final class TakePictureRequest {
    public int remainingRetries;
    // the app's capture callback's onError
    public Consumer<ImageCaptureException> onError;
    public Executor appExecutor;
    // its onCaptureProcessProgressed
    public IntConsumer onCaptureProcessProgressed;
}
