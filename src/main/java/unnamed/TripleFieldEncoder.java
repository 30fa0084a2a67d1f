/*
 * A singleton encoder whose encode always throws the error ProtoEncoder.encodeError builds for the
 * value. Loading the class builds descriptors for fields 1, 2 and 3 of ProtoMessage, each with the
 * default encoding, and keeps none of them.
 */
package unnamed;

public final class TripleFieldEncoder implements ObjectEncoder
{
    public static final TripleFieldEncoder INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object context) {
        // Nothing is written: every call ends in the exception built for the value.
        throw ProtoEncoder.encodeError(value);
    }
    
    static {
        INSTANCE = new TripleFieldEncoder();
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(2, EncodingStrategy.DEFAULT)));
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(3, EncodingStrategy.DEFAULT)));
    }
}
