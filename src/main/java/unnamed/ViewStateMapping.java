/*
 * Maps each ScrollVisibility ordinal to a case number from 1 to 3 for switch statements over that
 * enum.
 */
package unnamed;

public abstract class ViewStateMapping
{
    public static final int[] $SwitchMap$unnamed$ScrollVisibility;
    
    static {
        // Sized from the enum at runtime. Each NoSuchFieldError catch lets the table still build
        // when a constant is absent, and leaves that constant's slot at 0.
        final int[] ordinals = new int[ScrollVisibility.values().length];
        try {
            ordinals[ScrollVisibility.HIDDEN.ordinal()] = 1;
        }
        catch (final NoSuchFieldError e) {}
        try {
            ordinals[ScrollVisibility.SCROLL.ordinal()] = 2;
        }
        catch (final NoSuchFieldError e) {}
        try {
            ordinals[ScrollVisibility.VISIBLE.ordinal()] = 3;
        }
        catch (final NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScrollVisibility = ordinals;
    }
}
