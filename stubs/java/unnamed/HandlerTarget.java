package unnamed;

/** Stands in for the view FallbackHandler serves: only its impl, which FallbackHandler prepares. */
public class HandlerTarget {
    public Impl impl;

    public interface Impl {
        void prepare();
    }
}
