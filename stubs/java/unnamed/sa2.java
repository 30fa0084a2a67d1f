package unnamed;

/** Stands in for kotlin's Pair: a first, b second. */
public final class sa2 {
    public final Object a;
    public final Object b;

    public sa2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
