package unnamed;

/** Stands in for androidx navigation-event's NavigationEventHandler: the handler a back gesture goes to. */
public class NavigationEventHandler {
    public final GestureSink onBackPressedCallback = new GestureSink();
}
