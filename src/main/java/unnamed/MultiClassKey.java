/*
 * A key of up to three classes, compared by value. first and second must be non-null when equals
 * or hashCode runs, because both call methods on them. third may be null and then hashes as 0.
 * toString leaves third out. The fields are public and mutable, so changing them while the key
 * sits in a hash map changes its hash.
 */
package unnamed;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return ObjectUtils.areEqual(third, that.third);

    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }
}
