package unnamed;

/** Stands in for FallbackHandler's base; its hooks do nothing. */
public class HandlerBase {
    public HandlerBase(HandlerTarget view) {
    }

    public HandlerBase() {
    }

    public void handleEvent(HandlerTarget view) {
    }

    public void handleState(int stateChanged, HandlerContents contents) {
    }
}
