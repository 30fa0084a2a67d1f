package unnamed;

import java.util.Objects;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for CameraX's small multi-kind tasks; kind 2 belongs to an AudioRestrictionController,
 * whose registry runs it when the restrictions change.
 */
public final class ControllerTask implements Runnable {
    public final Object owner;
    public final byte kind;

    public ControllerTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new UnsupportedOperationException("run");
        }
        // A changed restriction is kept and told to each listener on the controller's dispatcher.
        AudioRestrictionController controller = (AudioRestrictionController) owner;
        AudioRestriction mode = controller.currentRestriction();
        if (Objects.equals(mode, controller.stateFlow.value)) {
            return;
        }
        controller.stateFlow.value = mode;
        CoroutineContext context = controller.scope.getCoroutineContext();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(ContinuationInterceptor.Key);
        for (Object listener : controller.listeners) {
            dispatcher.dispatch(context, () -> ((AudioRestriction.Listener) listener).onRestrictionChanged(mode));
        }
    }
}
