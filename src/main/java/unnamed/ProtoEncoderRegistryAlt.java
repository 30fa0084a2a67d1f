package unnamed;

public final class ProtoEncoderRegistryAlt implements ValueEncoder {
    public static final ProtoEncoderRegistryAlt INSTANCE = new ProtoEncoderRegistryAlt();

    static {
        EncodingStrategyAlt strategy = EncodingStrategyAlt.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.altFieldPropertiesOf(ProtoMessageAlt.class, new ProtoFieldAlt(1, strategy)));
        strategy = EncodingStrategyAlt.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.altFieldPropertiesOf(ProtoMessageAlt.class, new ProtoFieldAlt(2, strategy)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every call throws the error built for the given object.
        throw ProtoEncoder.errorFor(obj);
    }
}
