package unnamed;

/** Stands in for Firebase encoders' ObjectEncoder: writes one value into an encoder context. */
public interface ObjectEncoder {
    void encode(Object value, Object context);
}
