package unnamed;

/** Stands in for Play services' resolution task that GoogleApiActivity runs. */
public abstract class PendingActivityTask {
    public abstract void execute();
}
