package unnamed;

/** Stands in for the viewer's editor settings: the context editors are made on and their padding in px. */
public final class TextInputProfile {
    public Object hostContext;
    public int padding;
}
