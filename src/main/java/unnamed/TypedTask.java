package unnamed;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * One class for several tasks. type selects the behaviour in runTask and the child hooks, and the
 * meaning of target and argument depends on type.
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
    public final void runTask() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                // The callback finishes only when this call actually cancelled the future.
                if (((Future) this.argument).cancel(false)) {
                    ((FetchCallback) obj).finish();
                    break;
                }
                break;
            case 1:
                boolean z;
                Dispatcher dispatcher = null;
                ArrayList arrayList = null;
                ArrayList arrayList2 = null;
                ArrayList arrayList3 = null;

                // Removal and the pending-list snapshot happen under the registry lock. Dispatch
                // and release run after the lock is left.
                synchronized ((ChannelRegistry) obj) {
                    z = ((ChannelRegistry) obj).entries.remove((Pair) this.argument);
                    if (z) {
                        boolean isEmpty = ((ChannelRegistry) obj).entries.isEmpty();
                        ChannelRegistry registry = (ChannelRegistry) obj;
                        if (!isEmpty) {
                            arrayList = registry.pendingA();
                            arrayList2 = ((ChannelRegistry) obj).pendingB();
                            arrayList3 = ((ChannelRegistry) obj).pendingC();
                        } else {
                            // The last entry was removed, so the notifier is released instead of
                            // dispatching lists.
                            dispatcher = registry.notifier;
                        }
                    }
                }
                Dispatcher.dispatchA(arrayList);
                Dispatcher.dispatchB(arrayList2);
                Dispatcher.dispatchC(arrayList3);
                if (dispatcher != null) {
                    dispatcher.release();
                }
                // The channel is closed only by the task that removed the entry, so a repeated run
                // does not close it again.
                if (z) {
                    ((MessageChannel2) ((Pair) this.argument).first).close();
                    break;
                }
                break;
            case 2:
                Delivery delivery = (Delivery) this.argument;
                Looper myLooper = Looper.myLooper();
                // On the main looper, delivery is handed to the executor. On any other thread it
                // runs inline.
                if (ObjectUtils.areEqual(myLooper, Looper.getMainLooper())) {
                    ((ExecutorHolder) obj).executor.execute(new ActionRunnable(delivery, (byte) 13));
                    break;
                } else {
                    delivery.deliver();
                    break;
                }
            case 3:
                Session session = (Session) obj;
                SessionState sessionState = session.state;
                CameraInfo cameraInfo = null;
                // The resource is taken and cleared under the lock, so only one caller gets it to
                // release. The release happens outside the lock.
                synchronized (sessionState) {
                    CameraInfo cameraInfo2 = sessionState.resource;
                    sessionState.resource = null;
                    sessionState.count = 0;
                    cameraInfo = cameraInfo2;
                }
                CameraInfo.release(cameraInfo);
                session.released = true;
                ((MessageChannel2) this.argument).close();
                break;
            default:
                Disposable task = (QueuedTask) this.argument;
                // Disposed before removal, and the queue is only touched under its own lock.
                task.dispose();
                TaskQueue queue = (TaskQueue) ((QueueOwner) obj).queue;
                synchronized (queue) {
                    ((ArrayDeque) queue.items).remove(task);
                }
                break;
        }
    }

    @Override
    public void startChild() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                Dispatcher.dispatchC(((ChannelRegistry) obj).pendingC());
                break;
            case 3:
                Session session = (Session) obj;
                // The state is released only while the session's job is still active.
                if (session.job.isActive()) {
                    session.state.release();
                    return;
                }
                return;
        }
    }

    @Override
    public void stopChild() {
        switch (type) {
            case 1:
                Dispatcher.dispatchA(((ChannelRegistry) target).pendingA());
                return;
        }
    }

    @Override
    public void releaseChild() {
        switch (type) {
            case 1:
                Dispatcher.dispatchB(((ChannelRegistry) target).pendingB());
                return;
        }
    }

    public TypedTask(Object argument, Object target, byte type) {
        super();
        this.type = type;
        this.argument = argument;
        this.target = target;
    }
}
