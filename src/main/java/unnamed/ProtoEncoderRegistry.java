package unnamed;

public final class ProtoEncoderRegistry implements ObjectEncoder {
    public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

    static {
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, strategy)));
        strategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(2, strategy)));
        strategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(3, strategy)));
        strategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(4, strategy)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every call throws the error built for the given object.
        throw ProtoEncoder.encodeError(obj);
    }
}
