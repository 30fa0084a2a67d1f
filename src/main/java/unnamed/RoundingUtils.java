/*
 * Rounds to int and reports NaN through ErrorReporter. The double version clamps to the int range
 * first. The float version relies on Math.round(float), which saturates on its own.
 */
package unnamed;

public abstract class RoundingUtils {
    public static int roundToInt(double value) {
        if (!Double.isNaN(value)) {
            // Example: 3e9 gives Integer.MAX_VALUE, 2.5 rounds to 3 and -2.5 rounds to -2.
            return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
        } else {
            ErrorReporter.failArgument("Cannot round NaN value.");
            // Reached only if failArgument returns without throwing.
            return 0;
        }
    }

    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        ErrorReporter.failArgument("Cannot round NaN value.");
        return 0;
    }
}
