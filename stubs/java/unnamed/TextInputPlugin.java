package unnamed;

/** Stands in for the viewer's autofill bridge; holder is its AutofillHolder. */
public final class TextInputPlugin {
    public Object holder;
}
