package unnamed;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // registers the field tags 1 to 3 with the default encoding
    static {
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        EncodingStrategy encoding = EncodingStrategy.DEFAULT;
        // The three registrations use the same message class and default encoding. Only the tag
        // number differs.
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(messageClass, new ProtoField(1, encoding)));
        Class<ProtoMessage> messageClass2 = ProtoMessage.class;
        EncodingStrategy encoding2 = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(messageClass2, new ProtoField(2, encoding2)));
        Class<ProtoMessage> messageClass3 = ProtoMessage.class;
        EncodingStrategy encoding3 = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(messageClass3, new ProtoField(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws. This encoder only supplies the static registrations.
        throw ProtoEncoder.encodeError(obj);
    }
}
