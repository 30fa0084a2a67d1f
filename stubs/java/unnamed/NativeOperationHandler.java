package unnamed;

import com.facebook.react.bridge.Callback;

/** Stands in for the React Native manager that queued operations run on. */
public interface NativeOperationHandler {
    void invokeCallback(int index, Callback callback);

    void invokeTarget(int index, OperationTarget target);
}
