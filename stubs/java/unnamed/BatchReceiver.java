package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a renamed library lambda (kind 15): where FlexibleHolder kind 9 hands its buffered elements. */
public final class BatchReceiver implements Function1 {
    public final byte kind;

    public BatchReceiver(byte kind) {
        this.kind = kind;
    }

    // The receiver of the elements is not in this code.
    @Override
    public Object invoke(Object elements) {
        throw new UnsupportedOperationException("invoke");
    }
}
