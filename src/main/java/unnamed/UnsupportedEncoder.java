/*
 * Singleton encoder that always throws the error ProtoEncoder.encodeError builds for the given
 * value. When the class loads, descriptors are built for fields 1, 2 and 3 of ProtoMessage with
 * the default strategy, without keeping the results.
 */
package unnamed;

public final class UnsupportedEncoder implements ObjectEncoder {
   public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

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
