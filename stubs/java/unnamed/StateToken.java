package unnamed;

/** Stands in for kotlinx-coroutines' Segment, where a waiter registers its cancellation. */
public interface StateToken {
}
