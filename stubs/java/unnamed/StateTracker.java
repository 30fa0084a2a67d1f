package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for React Native's BridgelessReactStateTracker: keeps each state entered, in order. */
public final class StateTracker {
    public final List<String> states = new ArrayList<>();

    /** message may be null. */
    public synchronized void enterState(String state, String message) {
        states.add(message == null ? state : state + ": " + message);
    }
}
