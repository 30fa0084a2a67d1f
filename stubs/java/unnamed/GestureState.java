package unnamed;

/** Stands in for a renamed androidx navigation-event internal: the dispatcher's observable gesture state. */
public class GestureState {
    public void j(Object expected, e52 update) {
        throw new UnsupportedOperationException("j");
    }
}
