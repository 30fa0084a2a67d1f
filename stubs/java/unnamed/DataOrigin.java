package unnamed;

/** Stands in for Glide's DataSource (where fetched data came from). */
public enum DataOrigin {
    LOCAL
}
