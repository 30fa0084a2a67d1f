package unnamed;

import java.util.AbstractCollection;

/** Stands in for shaded Guava's ImmutableCollection: read-only; copyInto fills an array from 0. */
public abstract class ImmutableCollection extends AbstractCollection {
    public abstract int copyInto(Object[] array);
}
