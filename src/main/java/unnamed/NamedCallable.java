package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NamedCallable implements NamedTask {
    public final byte variant;
    public final String name;
    public final String argument;

    public NamedCallable(String matchParams, String name, byte variant) {
        this.variant = variant;
        // Variant 1 takes its name from the second parameter and its argument from the first.
        // Other variants take them the other way round.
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
                CoroutineDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                // Every variant runs its work on the IO dispatcher.
                return Coroutines.withDispatcher(IoDispatcher.INSTANCE, new SuspendBlock(this, (Continuation)null, (byte) 10), continuation);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            // Only variant 0 prints as name(argument), for example "load(x)".
            case 0:
                String _name = this.name;
                String _argument = this.argument;
                StringBuilder builder = (new StringBuilder()).append(_name).append('(');
                return (builder.append(_argument).append(')')).toString();
        }
        return super.toString();
    }
}
