/** Stands in for kotlinx's MutableStateFlow: a value replaced by compare-and-set. */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class MutableState {
    public Object value;
    // collects each new value, as a collector of the flow would
    public Consumer<Object> collector;

    public MutableState(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    /** Replaces the value only while it equals expect. */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (!Objects.equals(this.value, expect)) {
            return false;
        }
        this.value = update;
        if (this.collector != null) {
            this.collector.accept(update);
        }
        return true;
    }
}
