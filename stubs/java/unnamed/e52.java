package unnamed;

/** Stands in for a renamed androidx navigation-event internal: the state update sent for a listener. */
public final class e52 {
    public final y42 listener;

    public e52(y42 listener) {
        this.listener = listener;
    }
}
