/*
 * Singleton object encoder. Its static block builds field descriptors for ProtoMessage fields 1 to
 * 4, each with the default encoding strategy. encode never writes anything; it always throws the
 * error that ProtoEncoder.encodeError creates for the value.
 */
package unnamed;

public final class ProtoEncoderRegistry implements ObjectEncoder {
    public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

    static {
        // These descriptor builds run once, when the class is first loaded.
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(2, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(3, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(4, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoEncoder.encodeError(value);
    }
}
