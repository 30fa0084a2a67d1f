/*
 * Creates codecs according to the kind byte fixed at construction.
 */
package unnamed;

public final class CodecFactory extends CodecFactoryBase {
   public final byte kind;

   public CodecFactory(byte kind) {
      super();
      this.kind = kind;
   }

   public final Codec createCodec() {
      switch(this.kind) {
      // Kind 0 gives a PrimaryCodec and any other value a SecondaryCodec; both receive this
      // factory.
      case 0:
         return new PrimaryCodec(this);
      default:
         return new SecondaryCodec(this);
      }
   }
}
