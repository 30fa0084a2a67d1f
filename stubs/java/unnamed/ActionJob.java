package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for the viewer's suspend lambda that applies a form edit to the document (kind 8). */
public final class ActionJob extends ContinuationBase implements Function2 {
    public final byte kind;
    public final Object owner;
    public final Object request;

    public ActionJob(Object owner, Object request, Continuation completion, byte kind) {
        super(completion);
        this.owner = owner;
        this.request = request;
        this.kind = kind;
    }

    // Launches the edit on the controller's scope, as handleAction does.
    public static void send(TextInputController controller, ActionRequest request) {
        Coroutines.launch((CoroutineScope) controller.activity, null, null, new ActionJob(controller, request, null, (byte) 8), 3);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ActionJob(owner, request, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    // The controller's form part keeps the document that takes its edits in inputTimebase.
    @Override
    public Object invokeSuspend(Object result) {
        ((FormDocument) ((TextInputController) owner).inputTimebase).applyEdit((ActionRequest) request);
        return Unit.INSTANCE;
    }
}
