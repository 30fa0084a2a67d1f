/*
 * Holds one shared OptionsSet, created once when the class initializes.
 */
package unnamed;

public abstract class DefaultOptionsHolder {
    public static final OptionsSet DEFAULT_OPTIONS;

    static {
        DEFAULT_OPTIONS = new OptionsSet();
    }
}
