package com.facebook.react.bridge;

/** Stands in for React Native's ReactContextBaseJavaModule: a native module JavaScript finds by its name. */
public abstract class ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public abstract String getName();

    public final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }
}
