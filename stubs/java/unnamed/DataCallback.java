package unnamed;

/** Stands in for Glide's DataFetcher.DataCallback. */
public interface DataCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
