/*
 * A handler that ignores events and passes state changes straight to HandlerBase. The constructor
 * that takes a view also calls prepare on the view's impl.
 */
package unnamed;

public class FallbackHandler extends HandlerBase {
    public FallbackHandler(HandlerTarget view) {
        super(view);
        view.impl.prepare();
    }

    public FallbackHandler() {
        super();
    }

    @Override
    public void handleEvent(HandlerTarget view) {
    }

    @Override
    public void handleState(int stateChanged, HandlerContents contents) {
        super.handleState(stateChanged, contents);
    }
};
