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
        throw new UnsupportedOperationException("invoke");
    }
}
