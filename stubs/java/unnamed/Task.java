package unnamed;

/** Stands in for kotlinx-coroutines' scheduler Task: a runnable an event loop queues. */
public abstract class Task implements Runnable {
}
