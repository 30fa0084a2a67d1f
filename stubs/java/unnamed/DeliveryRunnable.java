package unnamed;

import java.util.concurrent.Callable;

/** Stands in for a multi-kind Runnable of the libraries that hands a value on: kind says what a and b are. */
public final class DeliveryRunnable implements Runnable {
    public final byte kind;
    public final Object a;
    public final Object b;

    public DeliveryRunnable(Object a, Object b, byte kind) {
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
                    ((TaskCompletionSource) b).setResult(((Callable) a).call());
                } catch (Exception e) {
                    ((TaskCompletionSource) b).setError(e);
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
