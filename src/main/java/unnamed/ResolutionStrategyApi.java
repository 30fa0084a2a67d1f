/*
 * Both constructors store a strategy in the registrar's InstanceRegistry under the identifier Dart
 * chose; addInstance throws if that identifier is taken, and ResolutionHandler replies with that
 * as an error. The getters only read fields of a strategy the caller already resolved.
 */
package unnamed;

/** The camera plugin's ResolutionStrategy pigeon API: strategies kept in the registrar's instances. */
public final class ResolutionStrategyApi {
    public final ApiRegistrar registrar;

    public ResolutionStrategyApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public void defaultConstructor(long identifier, Object boundSize, Object fallbackRule) {
        registrar.instanceRegistry.addInstance(identifier, new ResolutionStrategy(boundSize, fallbackRule));
    }

    public void highestAvailableStrategy(long identifier) {
        registrar.instanceRegistry.addInstance(identifier, ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
    }

    public Object getBoundSize(ResolutionStrategy strategy) {
        return strategy.boundSize;
    }

    public Object getFallbackRule(ResolutionStrategy strategy) {
        return strategy.fallbackRule;
    }
}
