/*
 * Singleton encoder whose class setup builds three field descriptors through ProtoEncoder, but
 * whose encode never returns normally: for every value, the error built by
 * ProtoEncoder.encodeError ends the call.
 */
package unnamed;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // registers the field tags 1 to 3 with the default encoding
    static {
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(2, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoEncoder.encodeError(value);
    }
}
