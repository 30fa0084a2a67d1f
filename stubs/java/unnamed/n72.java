package unnamed;

/** Stands in for a renamed androidx navigation-event internal: an input registered with a priority. */
public class n72 {
}
