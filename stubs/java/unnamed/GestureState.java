package unnamed;

/** Stands in for androidx navigation-event's transition state flow: the processor's observable gesture state. */
public class GestureState {
    public Object value;

    // A state flow's update: a null expected value sets the state whatever it was.
    public void updateState(Object expected, InProgress update) {
        if (expected == null || expected == value) {
            value = update;
        }
    }
}
