package unnamed;

/** Stands in for a renamed androidx navigation-event internal: the handler a back gesture goes to. */
public class o72 {
    public final GestureSink d = new GestureSink();
}
