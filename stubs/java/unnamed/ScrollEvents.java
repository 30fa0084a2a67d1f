package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the flow of scroll events: keeps what is emitted. */
public final class ScrollEvents {
    public final List<ScrollEvent> emitted = new ArrayList<>();

    public synchronized void emit(ScrollEvent event) {
        emitted.add(event);
    }
}
