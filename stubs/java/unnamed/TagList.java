package unnamed;

import java.util.AbstractList;

/** Stands in for Guava's RegularImmutableList: the first size items of an array, read-only. */
public final class TagList extends AbstractList<Object> {
    public final Object[] items;
    public final int size;

    public TagList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
