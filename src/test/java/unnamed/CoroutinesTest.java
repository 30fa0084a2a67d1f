/*
 * Drives the hand-built coroutine pieces directly: the continuation subclasses, the job helpers, a
 * reference-counted executor, the task and callable wrappers, a mutex resume bridge and an atomic
 * holder. Each test hands out the shared `completion` continuation, which appends every outcome it
 * receives to `done`. The assertions then read `done` by position, so the order in which
 * completions arrive is part of what is checked. Failed outcomes arrive as Kotlin `Result.Failure`
 * values, and `failure` unwraps them. JUnit builds a new instance for each test method, so `done`
 * starts empty in every test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public final class CoroutinesTest {

    /**
     * Filled only by `completion`, in arrival order; tests index into it, so an extra or missing
     * completion shifts every later assertion.
     */
    private final List<Object> done = new ArrayList<>();

    /** The caller's continuation: records what the function completed with. */
    private final ContinuationBase completion = new ContinuationBase(null) {
        @Override
        public Object invokeSuspend(Object result) {
            // Success values and `Result.Failure` wrappers are both stored as they come; nothing
            // here tells them apart.
            done.add(result);
            return SuspendMarker.COROUTINE_SUSPENDED;
        }

        @Override
        public CoroutineContext getContext() {
            // The bridge test expects this exact instance back from a bridge built over a waiter
            // that holds this continuation.
            return EmptyCoroutineContext.INSTANCE;
        }
    };

    /**
     * Precondition: `result` must be a failure; a plain success value makes the cast throw
     * ClassCastException.
     */
    private static Throwable failure(Object result) {
        return ((Result.Failure) result).exception;
    }

    @Test
    public void continuationsStoreTheResultMarkTheLabelAndReEnter() {
        // Each stub answers with a string only when the continuation's label is exactly
        // Integer.MIN_VALUE, meaning it marked itself as re-entering; otherwise it returns null,
        // which would reach `done` instead of the expected text. For example, resumeWith("a")
        // gives label MIN_VALUE and result "a", so the outcome is "run a".
        StateMachine machine = new StateMachine() {
            @Override
            public Object run(long value, boolean flag, ContinuationBase c) {
                ResumeContinuation k = (ResumeContinuation) c;
                return k.label == Integer.MIN_VALUE ? "run " + k.result : null;
            }

            @Override
            public Object execute(long value, Object argument, ContinuationBase c) {
                RetryContinuation k = (RetryContinuation) c;
                // The "later" input reports suspension, so nothing reaches `completion`; the size
                // check below still sees only "run a". The later resumeWith("b") re-enters and
                // completes.
                if (k.result.equals("later")) return SuspendMarker.COROUTINE_SUSPENDED;
                return k.label == Integer.MIN_VALUE ? "execute " + k.result : null;
            }
        };
        new ResumeContinuation(machine, completion).resumeWith("a");
        RetryContinuation retry = new RetryContinuation(machine, completion);
        retry.resumeWith("later");
        assertEquals(1, done.size());
        retry.resumeWith("b");
        // The lambda appends the label check to the stored value, so "c" with a marked label
        // yields "attempt ctrue".
        new RetryAttemptContinuation((v, arg, c) -> "attempt " + ((RetryAttemptContinuation) c).value
                + (((RetryAttemptContinuation) c).label == Integer.MIN_VALUE), completion).resumeWith("c");
        // The thrown exception does not escape resumeWith; it arrives in `done` as a failure
        // result carrying the message "resume d".
        new RetryContinuationForAsync((arg, c) -> {
            throw new IllegalStateException("resume " + ((RetryContinuationForAsync) c).result);
        }, completion).resumeWith("d");
        // Only the first three entries are compared here because the fourth is a failure wrapper.
        assertEquals(List.of("run a", "execute b", "attempt ctrue"), done.subList(0, 3));
        assertEquals("resume d", failure(done.get(3)).getMessage());
    }

    @Test
    public void suspendingContinuationSuspendsAndCompletesWhenResumed() {
        // Collects each continuation the collector is given, so the test can resume it later from
        // outside.
        List<Continuation> waiting = new ArrayList<>();
        CollectorScope collector = (scope, c) -> {
            waiting.add(c);
            return SuspendMarker.COROUTINE_SUSPENDED;
        };
        // The collector suspends, so run returns the marker, and the continuation it received is
        // already at label 1, its first suspension point.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, SuspendFunctions.run(collector, "scope", null, null, completion));
        SuspendingContinuation k = (SuspendingContinuation) waiting.get(0);
        assertEquals(1, k.label);
        assertTrue(done.isEmpty());
        // Resuming the parked continuation passes the value straight through to `completion`
        // unchanged.
        k.resumeWith("value");
        assertEquals(List.of("value"), done);

        SuspendFunctions.run(collector, "scope", null, null, completion);
        IllegalStateException failure = new IllegalStateException("failed");
        // A failure resume delivers the very same Throwable instance, checked here by identity.
        waiting.get(1).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, failure(done.get(1)));
    }

    @Test
    public void jobsCancelJoinAndRunTheirHandlers() {
        // The job returned here starts active and has no parent.
        SimpleJob job = JobUtils.createCompletedJob();
        assertTrue(job.isActive());
        assertNull(job.parent);
        List<Throwable> causes = new ArrayList<>();
        // A handler that fires on completion rather than on cancelling; it records every cause it
        // is given.
        CompletionNode node = new CompletionNode() {
            @Override
            public boolean isOnCancelling() {
                return false;
            }

            @Override
            public void invoke(Throwable cause) {
                causes.add(cause);
            }
        };
        // While the job is active, registering only stores the node, so `causes` stays empty until
        // the join.
        JobUtils.invokeOnCompletionHandler(job, node);
        JobUtils.ensureActive(job);
        // A context with no job in it passes the check without throwing.
        JobUtils.ensureActive(EmptyCoroutineContext.INSTANCE);

        // Joining finishes at once with Unit instead of suspending; it ends the job and runs the
        // handler exactly once.
        assertSame(Unit.INSTANCE, JobUtils.joinSuspend(job, completion));
        assertFalse(job.isActive());
        assertEquals(1, causes.size());
        try {
            // The cause given to the handler is a CancellationException, and ensureActive rethrows
            // that same instance.
            JobUtils.ensureActive(job);
            fail();
        } catch (CancellationException e) {
            assertSame(causes.get(0), e);
        }
        // Already complete: the handler runs at once only when asked to.
        JobUtils.invokeOnCompletion(job, false, node);
        assertEquals(1, causes.size());
        // On a finished job this variant runs the node immediately, with the same stored cause.
        JobUtils.invokeOnCompletionHandler(job, node);
        assertEquals(List.of(causes.get(0), causes.get(0)), causes);
    }

    @Test
    public void countedExecutorShutsDownWhenTheUseCountDropsToZero() {
        int[] shutdowns = {0};
        // No-op dispatch and a zero deadline; only shutdown does anything, and it counts its
        // calls.
        CountedTaskExecutor loop = new CountedTaskExecutor() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
            }

            @Override
            public void shutdown() {
                shutdowns[0]++;
            }

            @Override
            public long nextDeadline() {
                return 0;
            }
        };
        // A balanced true acquire and release brings the count back to zero but triggers no
        // shutdown.
        loop.acquire(true);
        loop.release(true);
        assertFalse(loop.shutdownRequested);
        assertEquals(0, shutdowns[0]);

        loop.acquire(false);
        loop.acquire(true);
        // A false acquire adds 1 << 32 and a true acquire adds 1, so the total is 4294967296 + 1 =
        // 4294967297.
        assertEquals((1L << 32) + 1, loop.refCount);
        loop.release(false);
        assertEquals(0, shutdowns[0]);
        // Only when the last release leaves the count at zero after a false acquisition does
        // shutdown run, exactly once.
        loop.release(true);
        assertEquals(1, shutdowns[0]);

        // A null queue and an empty queue both give false; with one task queued, it runs and is
        // removed.
        assertFalse(loop.runNextTask());
        loop.taskQueue = new ArrayDeque();
        assertFalse(loop.runNextTask());
        boolean[] ran = {false};
        loop.taskQueue.add(new RunnableTask(() -> ran[0] = true, 0, false));
        assertTrue(loop.runNextTask());
        assertTrue(ran[0]);
        assertTrue(loop.taskQueue.isEmpty());
    }

    @Test
    public void tasksRunAndDescribeThemselves() throws Exception {
        // Wrapped in a FutureTask so the effect of task.run() can be checked through get().
        FutureTask<String> work = new FutureTask<>(() -> "done");
        RunnableTask task = new RunnableTask(work, 42L, true);
        task.run();
        assertEquals("done", work.get());
        // The expected text is the wrapped object's simple name and identity hash in hex, then the
        // long, then Blocking or Non-blocking taken from the flag.
        assertEquals("Task[FutureTask@" + Integer.toHexString(System.identityHashCode(work)) + ", 42, Blocking]",
                task.toString());
        assertTrue(new RunnableTask(work, 7L, false).toString().endsWith(", 7, Non-blocking]"));

        // The byte picks the result: with 0, execute returns the second argument ("x"); with 1, it
        // returns the first ("params"). getName returns the second argument, and toString renders
        // first(second).
        NamedCallable load = new NamedCallable("load", "x", (byte) 0);
        NamedCallable match = new NamedCallable("params", "route", (byte) 1);
        // runBlocking runs each suspend call on the current thread and hands back its value.
        assertEquals("x", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> load.execute(c)));
        assertEquals("params", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> match.execute(c)));
        assertEquals("route", match.getName());
        assertEquals("load(x)", load.toString());
    }

    @Test
    public void bridgeClearsTheMutexOwnerOnlyWhenTheResumeSucceeds() {
        CancellableHolder mutex = new CancellableHolder();
        // A non-null state marks the mutex as held.
        mutex.state = "owner";
        SessionHandle waiter = new SessionHandle(completion);
        ContinuationBridge bridge = new ContinuationBridge(mutex, waiter);
        assertSame(EmptyCoroutineContext.INSTANCE, bridge.getContext());

        // The first attempt wins: it returns the token, clears the owner, and records the mutex
        // and bridge in the waiter's cancel handler.
        assertSame(LibraryLoader.resumeToken, bridge.attemptResume(Unit.INSTANCE, null));
        assertNull(mutex.state);
        assertSame(mutex, waiter.onCancel.owner);
        assertSame(bridge, waiter.onCancel.bridge);
        mutex.state = "next";
        // A second attempt returns null and leaves the new owner in place.
        assertNull(bridge.attemptResume(Unit.INSTANCE, null));
        assertEquals("next", mutex.state);

        // Finishing the resume delivers Unit to `completion`; after that, a direct resumeWith
        // throws IllegalStateException.
        bridge.finishResume(LibraryLoader.resumeToken);
        assertEquals(List.of(Unit.INSTANCE), done);
        try {
            bridge.resumeWith("again");
            fail();
        } catch (IllegalStateException expected) {
        }
        StateToken segment = new StateToken() {
        };
        // The segment and index are stored on the waiter.
        bridge.registerCancellation(segment, 3);
        assertSame(segment, waiter.token);
        assertEquals(3, waiter.ownerIndex);
    }

    @Test
    public void atomicHolderGetsSetsAndSwaps() {
        AtomicValueHolder holder = new AtomicValueHolder("a");
        assertEquals("a", holder.getValue());
        holder.setValue("b");
        // An equal but distinct String fails, so the compare is by identity, not equals.
        assertFalse(holder.compareAndSetValue(new String("b"), "c"));
        // Null is accepted as a new value, and toString then renders it as "null".
        assertTrue(holder.compareAndSetValue(holder.getValue(), null));
        assertEquals("null", holder.toString());
    }
}
