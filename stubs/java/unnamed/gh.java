package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/** Stands in for CameraX's TakePictureRequest: the retries left, the app's error callback and executor. */
public final class gh {
    public int a;
    // the app's capture callback's onError
    public Consumer<oh1> b;
    public Executor c;
    // its onCaptureProcessProgressed
    public IntConsumer d;
}
