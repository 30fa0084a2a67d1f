package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for a compiled method reference; kind 1 is CompletionNode::invoke. */
public final class MethodReference implements Function1<Object, Unit> {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object argument) {
        switch (kind) {
            case 1:
                ((CompletionNode) receiver).invoke((Throwable) argument);
                return Unit.INSTANCE;
            default:
                // Only kind 1 can be invoked here, and any other kind throws, while a real method
                // reference calls its target.
                throw new UnsupportedOperationException("invoke");
        }
    }
}
