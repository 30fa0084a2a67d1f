package unnamed;

/** Stands in for androidx navigation-event's NavigationEventTransitionState.InProgress: the state set when a back gesture starts. */
public final class InProgress {
    public final NavigationEvent latestEvent;

    public InProgress(NavigationEvent latestEvent) {
        this.latestEvent = latestEvent;
    }
}
