package unnamed;

/** Stands in for shaded Guava's RegularImmutableList. */
public final class g55 extends m15 {
    private final Object[] items;

    public g55(Object... items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
