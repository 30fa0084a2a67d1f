package unnamed;

/** Stands in for AppCompat's ActionMode. */
public abstract class ActionModeBase {
}
