/*
 * Implements the cancellation and change hooks of BaseTask by switching on type. Shared state (the
 * registry entries, a session's state, a task queue) is changed inside a synchronized block, while
 * callbacks, releases and closes run after the block exits. The change hooks act only for type 1,
 * plus type 3 in onIsIntermediateResultExpectedChanged; for other types they do nothing.
 */
package unnamed;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * One class for several tasks. type selects the behaviour in onCancellationRequested and the other
 * hooks, and the meaning of target and argument depends on type.
 */
public final class TypedTask extends BaseTask {
    public final byte type;
    public final Object target;
    public final Object argument;

    public TypedTask(byte type, Object target, Object argument, boolean flag) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onCancellationRequested() {
        switch (this.type) {
            case 0:
                // cancel(false) does not interrupt a running task, and finish is called only when
                // the cancel took effect, so a future that has already completed leaves the
                // callback alone.
                if (((Future) this.argument).cancel(false)) {
                    ((FetchCallback) target).finish();
                    break;
                }
                break;
            case 1:
                boolean pairWasRemoved;
                Dispatcher dispatcher = null;
                ArrayList isPrefetchCallbacks = null;
                ArrayList priorityCallbacks = null;
                ArrayList isIntermediateResultExpectedCallbacks = null;

                // Removing the pair and recomputing the flags happen under the registry lock. If
                // entries remain, the three update lists are gathered; if none remain, only the
                // notifier is taken so it can be released.
                synchronized ((ChannelRegistry) target) {
                    pairWasRemoved = ((ChannelRegistry) target).entries.remove((Pair) this.argument);
                    if (pairWasRemoved) {
                        boolean isEmpty = ((ChannelRegistry) target).entries.isEmpty();
                        ChannelRegistry registry = (ChannelRegistry) target;
                        if (!isEmpty) {
                            isPrefetchCallbacks = registry.updateIsPrefetch();
                            priorityCallbacks = ((ChannelRegistry) target).updatePriority();
                            isIntermediateResultExpectedCallbacks = ((ChannelRegistry) target).updateIsIntermediateResultExpected();
                        } else {
                            dispatcher = registry.notifier;
                        }
                    }
                }
                // The gathered callbacks run after the lock is released, then the notifier is
                // released, then the removed pair's channel is closed; when the pair was not
                // found, all three lists are still null and nothing is closed.
                Dispatcher.callOnIsPrefetchChanged(isPrefetchCallbacks);
                Dispatcher.callOnPriorityChanged(priorityCallbacks);
                Dispatcher.callOnIsIntermediateResultExpectedChanged(isIntermediateResultExpectedCallbacks);
                if (dispatcher != null) {
                    dispatcher.release();
                }
                if (pairWasRemoved) {
                    ((MessageChannel2) ((Pair) this.argument).first).close();
                    break;
                }
                break;
            case 2:
                Delivery delivery = (Delivery) this.argument;
                Looper myLooper = Looper.myLooper();
                // On the main thread, the delivery is handed to the executor; on any other thread,
                // it runs at once on the calling thread.
                if (ObjectUtils.areEqual(myLooper, Looper.getMainLooper())) {
                    ((ExecutorHolder) target).executor.execute(new ActionRunnable(delivery, (byte) 13));
                    break;
                } else {
                    delivery.deliver();
                    break;
                }
            case 3:
                Session session = (Session) target;
                SessionState sessionState = session.state;
                CameraInfo cameraInfo = null;
                // The resource is taken and the count reset under the state lock, then released
                // outside it, so a second cancel takes null.
                synchronized (sessionState) {
                    cameraInfo = sessionState.resource;
                    sessionState.resource = null;
                    sessionState.count = 0;
                }
                CameraInfo.release(cameraInfo);
                session.released = true;
                ((MessageChannel2) this.argument).close();
                break;
            default:
                // For any other type, the argument is a queued task: it is disposed first and then
                // removed from the owner's queue under the queue's lock.
                Disposable task = (QueuedTask) this.argument;
                task.dispose();
                TaskQueue queue = ((QueueOwner) target).queue;
                synchronized (queue) {
                    queue.items.remove(task);
                }
                break;
        }
    }

    @Override
    public void onIsIntermediateResultExpectedChanged() {
        switch (this.type) {
            case 1:
                Dispatcher.callOnIsIntermediateResultExpectedChanged(((ChannelRegistry) target).updateIsIntermediateResultExpected());
                break;
            case 3:
                Session session = (Session) target;
                // Type 3 releases the session state only while the session's job is still active.
                if (session.job.isActive()) {
                    session.state.release();
                    return;
                }
                return;
        }
    }

    @Override
    public void onIsPrefetchChanged() {
        switch (type) {
            case 1:
                Dispatcher.callOnIsPrefetchChanged(((ChannelRegistry) target).updateIsPrefetch());
                return;
        }
    }

    @Override
    public void onPriorityChanged() {
        switch (type) {
            case 1:
                Dispatcher.callOnPriorityChanged(((ChannelRegistry) target).updatePriority());
                return;
        }
    }

    /**
     * This constructor takes argument before target, the reverse of the other constructor.
     */
    public TypedTask(Object argument, Object target, byte type) {
        super();
        this.type = type;
        this.argument = argument;
        this.target = target;
    }
}
