package unnamed;

import android.content.Context;

/**
 * Stands in for OkHttp's Android platform: getApplicationContext() is the application context it
 * was given.
 */
public final class AndroidPlatform {
    public final Context applicationContext;

    public AndroidPlatform(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
