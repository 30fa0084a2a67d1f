package unnamed;

/** Stands in for a renamed androidx navigation-event internal: the start notice a handler gets for a listener. */
public final class uh {
    public final y42 listener;

    public uh(y42 listener) {
        this.listener = listener;
    }
}
