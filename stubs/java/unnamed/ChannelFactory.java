package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) factory. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static BufferedChannel create(int capacity, Object onBufferOverflow, Function1 onUndeliveredElement, int mask) {
        return new BufferedChannel(capacity);
    }
}
