package unnamed;

/** Stands in for kotlinx-coroutines' DisposableHandle: undoes a registration. */
public interface Disposable {
    void dispose();
}
