package unnamed;

/** Stands in for Fresco's NetworkFetcher.Callback; finish() reports the fetch cancelled. */
public interface FetchCallback {
    void finish();
}
