package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stands in for androidx navigation-event's NavigationEventProcessor: the shared processor behind a RequestQueue.
 * inProgressDirection is 0 while no back gesture is in progress; inProgressHandler is the handler and
 * inProgressInput the input of the current one.
 */
public class NavigationEventProcessor {
    public final GestureState transitionState = new GestureState();
    public NavigationEventHandler inProgressHandler;
    public int inProgressDirection;
    public NavigationEventInput inProgressInput;
    // each registered input with its priority (-1: registered without one)
    public final LinkedHashMap<Object, Integer> inputs = new LinkedHashMap<>();
    // the handlers, the last added on top
    public final ArrayList<NavigationEventHandler> handlers = new ArrayList<>();

    public void addInput(RequestQueue queue, Object entry, int priority) {
        inputs.put(entry, priority);
    }

    // The handler on top (priority -1: of any priority), or null when there is none.
    public NavigationEventHandler resolveEnabledHandler(int priority) {
        return handlers.isEmpty() ? null : handlers.get(handlers.size() - 1);
    }
}
