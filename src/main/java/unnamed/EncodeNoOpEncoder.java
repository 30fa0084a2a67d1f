package unnamed;

/**
 * Encoder that always fails: encode throws the error built for the given value.
 */
public final class EncodeNoOpEncoder implements ObjectEncoder {
   public static final EncodeNoOpEncoder INSTANCE = new EncodeNoOpEncoder();

   static {
      // Builds a descriptor for field tag 1 and discards the result.
      CommonUtils.buildDescriptor(CommonUtils.describeField(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw CommonUtils.encodeError(value);
   }
}
