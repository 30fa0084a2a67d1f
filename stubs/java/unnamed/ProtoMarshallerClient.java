package unnamed;

import android.util.Log;

/** Stands in for datatransport's Logging.d: a debug line under "TransportRuntime." + tag. */
public final class ProtoMarshallerClient {
    private ProtoMarshallerClient() {
    }

    public static void set(String tag, String format, Object arg) {
        String name = "TransportRuntime." + tag;
        if (Log.isLoggable(name, Log.DEBUG)) {
            Log.d(name, String.format(format, arg));
        }
    }
}
