/*
 * Immutable wrapper around a long, with equality by value.
 */
package unnamed;

public final class RequestNumber {
   public final long value;

   public RequestNumber(long value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof RequestNumber) {
         if (this.value == ((RequestNumber)other).value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits; a value of 5 hashes to 5.
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      return "RequestNumber(value=" + this.value + ")";
   }
}
