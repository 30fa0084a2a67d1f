package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for a compiled suspend lambda (scope, continuation); the kind picks its body. */
public final class SuspendBlock implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Continuation completion;
    public final byte kind;

    public SuspendBlock(Object owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 10:
                // NamedCallable's IO block: the callable holds only its name and argument, and gives its argument.
                return ((NamedCallable) owner).argument;
            default:
                throw new UnsupportedOperationException("invoke");
        }
    }
}
