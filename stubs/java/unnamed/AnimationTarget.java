package unnamed;

/** Stands in for a renamed animation target: what AnimatorUpdateDispatcher animates (its type byte says which kind). */
public interface AnimationTarget {
}
