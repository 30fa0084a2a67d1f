package unnamed;

/** Stands in for a renamed scroll event: a vertical scroll offset. */
public final class ScrollEvent {
    public final int y;

    public ScrollEvent(int y) {
        this.y = y;
    }
}
