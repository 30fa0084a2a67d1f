package unnamed;

/** Stands in for Glide's DataFetcher. */
public interface ResourceFetcher {
    Class getDataClass();

    void cleanup();

    void cancel();

    void loadData(FetchPriority priority, DataCallback callback);

    DataOrigin getDataSource();
}
