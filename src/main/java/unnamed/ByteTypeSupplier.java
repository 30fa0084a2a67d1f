/*
 * Returns a fixed value chosen by the kind byte: a wrapped default for 0, cache limits scaled to
 * the process heap for 1, false for 2 and true for 3.
 */
package unnamed;

public final class ByteTypeSupplier implements ValueSource {
   public final byte kind;

   public ByteTypeSupplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      Object result;
      switch (this.kind) {
         case 0:
            result = Wrappers.wrap(Defaults.VALUE);
            break;
         case 1: {
            // Cache size grows with the heap available to the process
            int maxMemory = (int)Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
            int cacheSize;
            // maxMemory is clamped to Integer.MAX_VALUE before the int cast, so very large heaps
            // take the top band instead of wrapping negative. Example: a 20971520-byte heap falls
            // between the two thresholds, giving a 2097152-byte cache and a 262144-byte maximum
            // entry size.
            if (maxMemory < 16777216) {
               cacheSize = 1048576;
            } else if (maxMemory < 33554432) {
               cacheSize = 2097152;
            } else {
               cacheSize = 4194304;
            }

            int maxEntrySize = cacheSize / 8;
            result = new CacheLimits(cacheSize, Integer.MAX_VALUE, cacheSize, maxEntrySize);
            break;
         }
         case 2:
            result = false;
            break;
         case 3:
            result = true;
            break;
         // Any kind outside 0 to 3 yields false, the same as kind 2.
         default:
            result = false;
      }

      return result;
   }
}
