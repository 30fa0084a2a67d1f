package unnamed;

import java.io.IOException;

/** Stands in for renamed library throwing helpers: p an IllegalArgumentException, s an IOException. */
public final class d {
    private d() {
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void s(String message) throws IOException {
        throw new IOException(message);
    }
}
