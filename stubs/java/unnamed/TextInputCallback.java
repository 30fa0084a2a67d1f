package unnamed;

/** Stands in for the viewer's editor holder: the TextInputState shown now, or null. */
public final class TextInputCallback {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
