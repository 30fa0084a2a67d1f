/*
 * Immutable manufacturer and model pair with value equality, suited as a map or set key.
 */
package unnamed;

public final class DeviceInfo {
   public final String manufacturer;
   public final String model;

   public DeviceInfo(String manufacturer, String model) {
      this.manufacturer = manufacturer;
      this.model = model;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeviceInfo) {
            DeviceInfo info = (DeviceInfo)other;
            // Both fields are dereferenced, so a DeviceInfo built with a null manufacturer or
            // model throws here and in hashCode.
            if (this.manufacturer.equals(info.manufacturer) && this.model.equals(info.model)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines as 31 times the manufacturer hash plus the model hash, with int overflow
      // wrapping; for example hashes 2 and 5 give 67.
      int manufacturerHash = this.manufacturer.hashCode() * 31;
      int modelHash = this.model.hashCode();
      return modelHash + manufacturerHash;
   }

   @Override
   public String toString() {
      return "DeviceInfo(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
   }
}
