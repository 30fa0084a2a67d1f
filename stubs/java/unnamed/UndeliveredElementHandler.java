package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a renamed library lambda (kind 15): the undelivered-element handler of FlexibleHolder kind 9's channel. */
public final class UndeliveredElementHandler implements Function1 {
    public final byte kind;
    public final Object owner;

    public UndeliveredElementHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // What kind 9 does with an element the channel drops is not in this code.
    @Override
    public Object invoke(Object element) {
        throw new UnsupportedOperationException("invoke");
    }
}
