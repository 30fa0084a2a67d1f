package unnamed;

/** Stands in for a renamed androidx navigation-event internal: a listener told when a back gesture starts. */
public interface y42 {
}
