package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx-coroutines' Job. */
public interface CoroutineJob extends CoroutineContext.Element {
    boolean isActive();

    void cancel(CancellationException cause);

    /** Returns Unit when complete, else the suspension marker (the continuation is resumed later). */
    Object join(Continuation<? super Unit> completion);

    /** The cancellation cause; throws while the job is active. */
    CancellationException cancellationException();

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);
}
