package unnamed;

/** Stands in for a renamed androidx navigation-event internal: the owner of a RequestQueue. */
public class fa0 {
}
