package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx-coroutines' CoroutineName. */
public final class ContextName extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextName> KEY = new CoroutineContext.Key<ContextName>() {
    };

    public final String name;

    /**
     * Equality here is identity; kotlinx's CoroutineName compares names.
     */
    public ContextName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
