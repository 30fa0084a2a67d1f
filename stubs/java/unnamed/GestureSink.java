package unnamed;

/** Stands in for a renamed androidx navigation-event internal: where a handler takes gesture notices. */
public class GestureSink {
    public void d(uh notice) {
        throw new UnsupportedOperationException("d");
    }
}
