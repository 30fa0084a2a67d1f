package unnamed;

/** Stands in for a renamed androidx navigation-event internal: the dispatcher's observable gesture state. */
public class GestureState {
    public Object value;

    // A state flow's update: a null expected value sets the state whatever it was.
    public void j(Object expected, e52 update) {
        if (expected == null || expected == value) {
            value = update;
        }
    }
}
