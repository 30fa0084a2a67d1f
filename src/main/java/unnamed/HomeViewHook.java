package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: the React host's exception handler for a ReactNativeHomeView. */
public final class HomeViewHook implements Function1 {
    public final ReactNativeHomeView view;
    public final byte kind;

    public HomeViewHook(ReactNativeHomeView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object exception) {
        throw new UnsupportedOperationException("invoke");
    }
}
