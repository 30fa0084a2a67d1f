package unnamed;

/** Stands in for the event type EventCallback receives; no members are called. */
public interface EventData {
}
