/*
 * Shared encoder whose encode throws ProtoEncoder.encodeError's result for every value; loading
 * the class also builds a message descriptor with field 1.
 */
package unnamed;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) {
        throw ProtoEncoder.encodeError(value);
    }
}
