/*
 * Named task whose constructor reads its two string parameters in an order set by variant. For
 * every variant, execute runs a suspend block bound to this task on the IO dispatcher. Only
 * variant 0 formats toString as name(argument).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NamedCallable implements NamedTask {
    public final byte variant;
    public final String name;
    public final String argument;

    public NamedCallable(String matchParams, String name, byte variant) {
        this.variant = variant;
        // For example, ("a", "b") with variant 1 gives name "b" and argument "a"; any other
        // variant gives name "a" and argument "b".
        switch (variant) {
            case 1:
                this.name = name;
                this.argument = matchParams;
                return;
            default:
                this.name = matchParams;
                this.argument = name;
        }
    }

    @Override
    public Object execute(Continuation continuation) {
        switch (this.variant) {
            default:
                return Coroutines.withDispatcher(IoDispatcher.INSTANCE, new SuspendBlock(this, null, (byte) 10), continuation);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return new StringBuilder().append(this.name).append('(').append(this.argument).append(')').toString();
        }
        // Variants other than 0 fall back to Object's default text.
        return super.toString();
    }
}
