/*
 * Maps each ScrollEventKind ordinal to a fixed case number from 1 to 5 for switch statements, so
 * the switches do not depend on the enum's order. Each entry sits in its own try block, so a
 * constant missing at runtime leaves only its slot at 0 and does not stop class initialisation.
 */
package unnamed;

public abstract class ScrollEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScrollEventKind;

    static {
        int[] map = new int[ScrollEventKind.values().length];
        try {
            map[ScrollEventKind.BEGIN_DRAG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScrollEventKind.END_DRAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScrollEventKind.SCROLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScrollEventKind.MOMENTUM_BEGIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScrollEventKind.MOMENTUM_END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ScrollEventKind = map;
    }
}
