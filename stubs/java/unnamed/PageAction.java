package unnamed;

/** Stands in for androidx.pdf's page navigation action. */
public interface PageAction {
}
