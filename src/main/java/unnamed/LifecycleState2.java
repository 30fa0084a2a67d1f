package unnamed;

/**
 * Declaration order fixes each constant's ordinal; reordering changes those values.
 */
public enum LifecycleState2
{
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED;
}
