package unnamed;

/** Stands in for kotlinx-coroutines' Waiter. */
public interface SegmentWaiter {
    void registerCancellation(StateToken token, int ownerIndex);
}
