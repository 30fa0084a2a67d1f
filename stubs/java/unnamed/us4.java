package unnamed;

import java.io.Closeable;

/** Stands in for kotlin's closeFinally: closes, keeping a close error as suppressed by the first one. */
public final class us4 {
    private us4() {
    }

    public static void a(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable error) {
            cause.addSuppressed(error);
        }
    }
}
