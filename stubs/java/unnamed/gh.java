package unnamed;

import java.util.concurrent.Executor;

/** Stands in for CameraX's TakePictureRequest: the retries left and the app's executor. */
public final class gh {
    public int a;
    public Executor c;
}
