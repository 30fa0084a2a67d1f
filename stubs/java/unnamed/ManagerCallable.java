package unnamed;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

/** Stands in for ML Kit's background callable that ModelManager schedules at start: the SDK's library version. */
public final class ManagerCallable implements Callable<Object> {
    public final ModelManager manager;
    public final byte kind;

    public ManagerCallable(ModelManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return LibraryVersion.getInstance().getVersion(manager.mlSdkType);
    }
}
