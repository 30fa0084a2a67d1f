package unnamed;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Runs once at class load, and the built result is not kept.
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        EncodingStrategy encodingStrategy = EncodingStrategy.DEFAULT;
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(messageClass, new ProtoField(1, encodingStrategy)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Always throws, so no object can be encoded here.
        throw ProtoEncoder.encodeError(obj);
    }
}
