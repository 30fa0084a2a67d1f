package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/** Stands in for CameraX's TakePictureRequest: the retries left, the app's error callback and executor. */
public final class TakePictureRequest {
    public int a;
    // the app's capture callback's onError
    public Consumer<ImageCaptureException> b;
    public Executor c;
    // its onCaptureProcessProgressed
    public IntConsumer d;
}
