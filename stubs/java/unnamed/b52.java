package unnamed;

/** Stands in for a renamed androidx navigation-event internal: an input registered with a RequestQueue. */
public class b52 {
}
