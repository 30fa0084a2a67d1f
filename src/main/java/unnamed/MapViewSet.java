/*
 * A read-only Set view over a RegularImmutableMap, holding either its entries or its keys as
 * variant selects. Membership is answered by looking up the map directly. Iteration and copying go
 * through a list: for entries, an EntryList built on first need and kept in listView; for keys,
 * the delegate list. equals compares size and containsAll, and hashCode sums the hashes of the
 * iterated elements.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Variant 0 treats elements as map entries. Any other variant treats them as keys and iterates
 * through delegate, which must then be a RegularImmutableList.
 */
public final class MapViewSet extends ImmutableCollection implements Set {
    public final byte variant;
    public final transient RegularImmutableMap map;
    public final transient Serializable delegate;
    public transient ImmutableList listView;

    public MapViewSet(RegularImmutableMap map, Serializable delegate, byte variant) {
        this.variant = variant;
        this.map = map;
        this.delegate = delegate;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0: {
                // A candidate entry matches only when its value is non-null and equals the map's
                // value for its key, so an entry with a null value never matches.
                boolean contains = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null && value.equals(this.map.get(key))) {
                        contains = true;
                    }
                }
                return contains;
            }
            default:
                // A key counts as present only when the map returns a non-null value for it.
                return this.map.get(obj) != null;
        }
    }

    @Override
    public final int copyInto(Object[] array) {
        switch (this.variant) {
            case 0: {
                // The entry list is built on first use and stored in listView, so later copyInto
                // and iterator calls reuse the same list.
                ImmutableList view = this.listView;
                if (view == null) {
                    view = new EntryList(this);
                    this.listView = view;
                }
                return view.copyIntoArray(array);
            }
            default:
                return ((RegularImmutableList) this.delegate).copyIntoArray(array);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // A NullPointerException or ClassCastException raised by size or containsAll counts as
            // not equal instead of escaping to the caller.
            try {
                int size = size();
                int otherSize = set.size();
                if (size == otherSize) {
                    if (containsAll(set)) {
                        return true;
                    }
                }
            } catch (NullPointerException e) {
            } catch (ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the element hashes, with null counting as 0, so the result does not depend on
        // iteration order.
        int hash = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0: {
                ImmutableList view = this.listView;
                if (view == null) {
                    view = new EntryList(this);
                    this.listView = view;
                }
                // Starts at index 0 of the same cached list that copyInto uses.
                return view.listIterator(0);
            }
            default:
                return ((RegularImmutableList) this.delegate).listIterator(0);
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            case 0:
            default:
                return 1;
        }
    }
}
