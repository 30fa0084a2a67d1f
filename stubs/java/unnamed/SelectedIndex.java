package unnamed;

/** Stands in for kotlin's Ref.IntRef: the index a single-choice dialog has checked. */
public final class SelectedIndex {
    public int value;
}
