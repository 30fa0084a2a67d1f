package unnamed;

import android.content.Context;

/** Stands in for Glide's CacheDirectoryGetter: the context whose cache folder holds the disk cache. */
public final class AppComponent {
    public final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }
}
