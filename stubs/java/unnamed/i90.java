package unnamed;

import android.content.Context;

/** Stands in for OkHttp's Android platform: b() is the application context it was given. */
public final class i90 {
    public final Context applicationContext;

    public i90(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context b() {
        return applicationContext;
    }
}
