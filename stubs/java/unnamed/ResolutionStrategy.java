package unnamed;

/** Stands in for CameraX's ResolutionStrategy: a bound size and the rule for falling back from it. */
public final class ResolutionStrategy {
    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY = new ResolutionStrategy(null, null);

    public final Object boundSize;
    public final Object fallbackRule;

    public ResolutionStrategy(Object boundSize, Object fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
