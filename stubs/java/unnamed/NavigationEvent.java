package unnamed;

/** Stands in for androidx navigation-event's NavigationEvent: the event a back gesture starts with. */
public interface NavigationEvent {
}
