package unnamed;

public abstract class RoundingUtils {
    public static int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            // Out-of-range values clamp, e.g. 3e9 gives Integer.MAX_VALUE. NaN logs and yields 0.
            return d > 2.147483647E9d ? Integer.MAX_VALUE : d < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(d);
        } else {
            ErrorReporter.failArgument("Cannot round NaN value.");
            return 0;
        }
    }

    public static int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            // Math.round(float) already saturates to the int range.
            return Math.round(f);
        }
        ErrorReporter.failArgument("Cannot round NaN value.");
        return 0;
    }
}
