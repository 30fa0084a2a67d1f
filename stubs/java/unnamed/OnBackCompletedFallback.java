package unnamed;

/** Stands in for androidx navigation-event's OnBackCompletedFallback: what a RequestQueue is built with. */
public class OnBackCompletedFallback {
}
