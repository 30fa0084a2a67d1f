package unnamed;

import java.io.Serializable;
import java.util.AbstractList;

/** Stands in for shaded Guava's ImmutableList: copyIntoArray copies the elements into an array from 0. */
public abstract class ImmutableList extends AbstractList implements Serializable {
    public final int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }
}
