package unnamed;

import java.io.IOException;

/** Stands in for a renamed library throwing helper: fail throws an IOException with the message. */
public final class IoErrors {
    private IoErrors() {
    }

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
