package unnamed;

import java.util.concurrent.Callable;

/** Stands in for the libraries' renamed multi-kind Runnable du2: kind says what a and b are. */
public final class du2 implements Runnable {
    public final byte kind;
    public final Object a;
    public final Object b;

    public du2(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                // Bolts' Task.call: the callable's result or error completes the source.
                try {
                    ((yg3) b).d(((Callable) a).call());
                } catch (Exception e) {
                    ((yg3) b).e(e);
                }
                return;
            case 9:
                // TakePictureRequest.onError: the app's capture callback gets the error.
                ((TakePictureRequest) a).onError.accept((ImageCaptureException) b);
                return;
            default:
                throw new UnsupportedOperationException("run");
        }
    }
}
