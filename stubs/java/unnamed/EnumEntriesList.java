package unnamed;

import java.io.Serializable;
import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/** Stands in for kotlin-stdlib's internal EnumEntriesList: an enum's values as a read-only list. */
public final class EnumEntriesList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, Serializable {
    public final E[] entries;

    public EnumEntriesList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
