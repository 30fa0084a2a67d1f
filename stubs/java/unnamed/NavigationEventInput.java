package unnamed;

/** Stands in for androidx navigation-event's NavigationEventInput: an input registered with a RequestQueue. */
public class NavigationEventInput {
}
