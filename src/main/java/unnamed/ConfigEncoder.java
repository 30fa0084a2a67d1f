package unnamed;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // registers the field tags 1 to 3 with the default encoding
    static {
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The three registrations use the same message class and default encoding. Only the tag
        // number differs.
        ProtoEncoder.register(ProtoEncoder.builderFor(messageClass, new EncodingStrategy(1, encoding)));
        Class<ProtoMessage> messageClass2 = ProtoMessage.class;
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoEncoder.register(ProtoEncoder.builderFor(messageClass2, new EncodingStrategy(2, encoding2)));
        Class<ProtoMessage> messageClass3 = ProtoMessage.class;
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoEncoder.register(ProtoEncoder.builderFor(messageClass3, new EncodingStrategy(3, encoding3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws. This encoder only supplies the static registrations.
        throw ProtoEncoder.unsupported(obj);
    }
}
