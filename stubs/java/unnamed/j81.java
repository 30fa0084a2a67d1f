package unnamed;

import javax.inject.Provider;

/** Stands in for Dagger's Factory: a Provider. */
public interface j81 extends Provider {
}
