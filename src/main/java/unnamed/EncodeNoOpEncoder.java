/*
 * An encoder whose encode always throws the error built from the value. Loading the class builds a
 * field-1 descriptor once, and the result is discarded.
 */
package unnamed;

public final class EncodeNoOpEncoder implements ObjectEncoder {
   public static final EncodeNoOpEncoder INSTANCE = new EncodeNoOpEncoder();

   static {
      ProtoEncoder.buildDescriptor(ProtoEncoder.fieldPropertiesOf(ProtoMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw ProtoEncoder.encodeError(value);
   }
}
