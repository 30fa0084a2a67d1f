package unnamed;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

/** Stands in for ML Kit's callable that reads the ML SDK instance id from the preferences. */
public final class PrefsCallable implements Callable<Object> {
    public final SharedPrefManager prefManager;
    public final byte kind;

    public PrefsCallable(SharedPrefManager prefManager, byte kind) {
        this.prefManager = prefManager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return prefManager.getMlSdkInstanceId();
    }
}
