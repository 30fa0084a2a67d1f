package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) factory. */
public final class ks4 {
    private ks4() {
    }

    public static sn a(int capacity, Object onBufferOverflow, Function1 onUndeliveredElement, int mask) {
        return new sn(capacity);
    }
}
