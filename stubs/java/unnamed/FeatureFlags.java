package unnamed;

/** Stands in for ReactNativeFeatureFlags with the default values. */
public final class FeatureFlags {
    public static final FeatureFlags current = new FeatureFlags();

    public boolean skipActivityIdentityAssertionOnHostPause() {
        return false;
    }
}
