package unnamed;

/** Stands in for a renamed androidx navigation-event internal: where a handler takes gesture notices. */
public class GestureSink {
    // the last start notice taken
    public uh started;

    public void d(uh notice) {
        started = notice;
    }
}
