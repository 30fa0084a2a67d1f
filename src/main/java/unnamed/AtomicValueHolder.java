/*
 * Wraps one volatile object reference that can be read, overwritten, or swapped atomically through
 * a single static field updater shared by every holder. Plain get and set go straight to the
 * volatile field. compareAndSetValue adds a retry loop around the updater's compare-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueHolder {
   public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
   private volatile Object value;

   static {
      VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "value");
   }

   public AtomicValueHolder(Object value) {
      this.value = value;
   }

   /**
    * Returns true as soon as a swap succeeds. It returns false only when the value read after a
    * failed attempt is no longer the expected object, compared by identity. If the value still
    * equals expected, the loop tries the swap again.
    */
   public final boolean compareAndSetValue(Object expected, Object newValue) {
      boolean swapped;
      while(true) {
         if (VALUE_UPDATER.compareAndSet(this, expected, newValue)) {
            swapped = true;
            break;
         }

         if (VALUE_UPDATER.get(this) != expected) {
            swapped = false;
            break;
         }
      }

      return swapped;
   }

   public final Object getValue() {
      return this.value;
   }

   public final void setValue(Object value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
