package unnamed;

/** Stands in for androidx navigation-event's OnBackInvokedInput: an input registered with a priority. */
public class OnBackInvokedInput {
}
