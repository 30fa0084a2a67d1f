package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx-coroutines' JobSupport: a job with no body, so cancelling completes it. */
public abstract class JobBase extends AbstractCoroutineContextElement implements CoroutineJob {
    public final CoroutineJob parent;
    public boolean completed;
    public CancellationException cause;
    public final ArrayList<Function1<? super Throwable, Unit>> handlers = new ArrayList<>();
    public final ArrayList<Continuation<? super Unit>> joiners = new ArrayList<>();

    /**
     * The parent is only stored, unlike kotlinx-coroutines, where a job attaches as its parent's
     * child and is cancelled with it.
     */
    public JobBase(CoroutineJob parent) {
        super(JobKeys.JOB);
        this.parent = parent;
    }

    @Override
    public synchronized boolean isActive() {
        return !completed;
    }

    @Override
    public void cancel(CancellationException cause) {
        ArrayList<Function1<? super Throwable, Unit>> toRun;
        ArrayList<Continuation<? super Unit>> toResume;
        synchronized (this) {
            if (completed) return;
            completed = true;
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
            toRun = new ArrayList<>(handlers);
            toResume = new ArrayList<>(joiners);
            handlers.clear();
            joiners.clear();
        }
        for (Function1<? super Throwable, Unit> handler : toRun) handler.invoke(this.cause);
        for (Continuation<? super Unit> joiner : toResume) joiner.resumeWith(Unit.INSTANCE);
    }

    @Override
    public synchronized Object join(Continuation<? super Unit> completion) {
        if (completed) return Unit.INSTANCE;
        joiners.add(completion);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public synchronized CancellationException cancellationException() {
        if (!completed) throw new IllegalStateException("Job is still new or active: " + this);
        return cause;
    }

    /**
     * onCancelling is ignored here, unlike kotlinx-coroutines, where it chooses between running
     * the handler on cancelling and on completion; this stub does both at once.
     */
    @Override
    public Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return () -> {
                    synchronized (JobBase.this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        if (invokeImmediately) handler.invoke(cause);
        return () -> { };
    }

    /** The same registration for a handler node, as the job itself does it. */
    public final Disposable registerHandler(boolean invokeImmediately, CompletionNode node) {
        return invokeOnCompletion(node.isOnCancelling(), invokeImmediately, cause -> {
            node.invoke(cause);
            return Unit.INSTANCE;
        });
    }
}
