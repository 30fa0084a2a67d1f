package unnamed;

/** Stands in for a marker interface of the app's custom views. */
public interface ViewComponent {
}
