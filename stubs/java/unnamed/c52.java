package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stands in for a renamed androidx navigation-event internal: the dispatcher behind a RequestQueue.
 * g is 0 while no back gesture is in progress; f is the handler and h the input of the current one.
 */
public class c52 {
    public final GestureState a = new GestureState();
    public o72 f;
    public int g;
    public b52 h;
    // each registered input with its priority (-1: registered without one)
    public final LinkedHashMap<Object, Integer> inputs = new LinkedHashMap<>();
    // the handlers, the last added on top
    public final ArrayList<o72> handlers = new ArrayList<>();

    public void a(RequestQueue queue, Object entry, int priority) {
        inputs.put(entry, priority);
    }

    // The handler on top (priority -1: of any priority), or null when there is none.
    public o72 c(int priority) {
        return handlers.isEmpty() ? null : handlers.get(handlers.size() - 1);
    }
}
