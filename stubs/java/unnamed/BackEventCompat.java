package unnamed;

/** Stands in for androidx activity's BackEventCompat: the start notice a handler's callback gets for an event. */
public final class BackEventCompat {
    public final NavigationEvent event;

    public BackEventCompat(NavigationEvent event) {
        this.event = event;
    }
}
