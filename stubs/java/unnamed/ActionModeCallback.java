package unnamed;

/** Stands in for AppCompat's ActionMode.Callback. */
public interface ActionModeCallback {
}
