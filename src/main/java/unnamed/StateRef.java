package unnamed;

/** One refresh's state: done is set by whichever of proxy, timeout and cancel ends it first. */
public final class StateRef {
    public boolean done;
}
