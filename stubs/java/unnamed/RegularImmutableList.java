/*
 * Wraps the given array without copying it; get and size read straight from that array.
 */
package unnamed;

/** Stands in for shaded Guava's RegularImmutableList. */
public final class RegularImmutableList extends ImmutableList {
    private final Object[] items;

    public RegularImmutableList(Object... items) {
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
