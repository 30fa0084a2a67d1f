package unnamed;

public final class ProtoEncoderRegistryAlt implements ObjectEncoder {
    public static final ProtoEncoderRegistryAlt INSTANCE = new ProtoEncoderRegistryAlt();

    static {
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, strategy)));
        strategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(2, strategy)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every call throws the error built for the given object.
        throw ProtoEncoder.encodeError(obj);
    }
}
