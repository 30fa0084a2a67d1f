package unnamed;

/** Stands in for React Native's ScrollEventType. */
public enum ScrollEventKind {
    BEGIN_DRAG,
    END_DRAG,
    SCROLL,
    MOMENTUM_BEGIN,
    MOMENTUM_END
}
