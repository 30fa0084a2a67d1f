package unnamed;

import javax.inject.Provider;

/** Stands in for Dagger's Factory: a Provider. */
public interface Factory extends Provider {
}
