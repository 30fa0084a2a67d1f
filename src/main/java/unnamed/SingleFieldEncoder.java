/*
 * A singleton encoder whose encode always throws the error ProtoEncoder.encodeError builds for the
 * value. Loading the class builds a descriptor for field 1 of ProtoMessage and keeps none.
 */
package unnamed;

public final class SingleFieldEncoder implements ObjectEncoder
{
    public static final SingleFieldEncoder INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object context) {
        throw ProtoEncoder.encodeError(value);
    }
    
    static {
        INSTANCE = new SingleFieldEncoder();
        ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
    }
}
