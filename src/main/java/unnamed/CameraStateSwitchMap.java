/*
 * Builds a lookup table from each CameraLifecycleState ordinal to a case number from 1 to 5, so a
 * switch over the state can jump on fixed numbers; ordinals not listed stay 0.
 */
package unnamed;

public abstract class CameraStateSwitchMap {
   public static final int[] $SwitchMap$unnamed$CameraLifecycleState;

   static {
      // Each assignment sits in its own try, so one missing constant at run time leaves only its
      // slot at 0 and the rest still fill.
      int[] ordinals = new int[CameraLifecycleState.values().length];
      try {
         ordinals[CameraLifecycleState.CLOSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CameraLifecycleState.OPENING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CameraLifecycleState.OPEN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CameraLifecycleState.CLOSING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CameraLifecycleState.PENDING_OPEN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$CameraLifecycleState = ordinals;
   }
}
