/*
 * Singleton object encoder whose static block builds default-strategy descriptors for ProtoMessage
 * fields 1 and 2. encode always throws the error ProtoEncoder.encodeError creates for the value.
 */
package unnamed;

public final class ProtoEncoderRegistryAlt implements ObjectEncoder {
    public static final ProtoEncoderRegistryAlt INSTANCE = new ProtoEncoderRegistryAlt();

    static {
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoEncoder.encodeError(value);
    }
}
