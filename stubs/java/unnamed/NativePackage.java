package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Stands in for React Native's ReactPackage. */
public interface NativePackage {
    List createNativeModules(ReactApplicationContext reactContext);

    List createViewManagers(ReactApplicationContext reactContext);
}
