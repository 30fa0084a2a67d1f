package unnamed;

import java.io.IOException;

/** Stands in for a renamed library throwing helper: s an IOException. */
public final class d {
    private d() {
    }

    public static void s(String message) throws IOException {
        throw new IOException(message);
    }
}
