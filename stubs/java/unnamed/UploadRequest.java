package unnamed;

import java.util.Arrays;

/** Stands in for datatransport's TransportContext: the backend a batch goes to and its extras. */
public final class UploadRequest {
    public final String backendName;
    public final byte[] extras;

    public UploadRequest(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + Arrays.toString(extras) + ")";
    }
}
