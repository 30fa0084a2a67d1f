package unnamed;

/**
 * Stands in for a renamed androidx navigation-event internal: the dispatcher behind a RequestQueue.
 * g is 0 while no back gesture is in progress; f is the handler and h the input of the current one.
 */
public class c52 {
    public final GestureState a = new GestureState();
    public o72 f;
    public int g;
    public b52 h;

    public void a(RequestQueue queue, Object entry, int priority) {
        throw new UnsupportedOperationException("a");
    }

    public o72 c(int priority) {
        throw new UnsupportedOperationException("c");
    }
}
