package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the React host's exception handler for a ReactNativeHomeView. */
public final class HomeViewHook implements Function1 {
    public final ReactNativeHomeView view;
    public final byte kind;

    public HomeViewHook(ReactNativeHomeView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    /** The exception is logged against the view's channel; the view goes on. */
    @Override
    public final Object invoke(Object exception) {
        Log.e("ReactNativeHomeView", "React Native error on " + view.eventDispatcher.name, (Throwable) exception);
        return Unit.INSTANCE;
    }
}
