package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Stands in for the renamed Kotlin lateinit check.
 */
public final class Utils {

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
