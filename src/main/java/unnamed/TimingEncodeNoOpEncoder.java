/*
 * An encoder that never encodes: encode always throws the error built from the value. Loading the
 * class builds descriptors for fields 1, 2 and 3, and their results are discarded.
 */
package unnamed;

public final class TimingEncodeNoOpEncoder implements ObjectEncoder {
   public static final TimingEncodeNoOpEncoder INSTANCE = new TimingEncodeNoOpEncoder();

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
