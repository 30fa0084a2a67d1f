/*
 * Wraps a single value, with equality and hashing both delegated to that value, so two Identifiers
 * are equal exactly when their values are.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Identifier)) {
            result = false;
        } else {
            // The wrapped value must be non-null, or equals and hashCode throw a
            // NullPointerException.
            result = this.value.equals(((Identifier)obj).value);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // XORing with a fixed constant keeps equal values hashing equal.
        return this.value.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
