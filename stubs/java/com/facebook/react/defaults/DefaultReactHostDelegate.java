package com.facebook.react.defaults;

import com.facebook.react.bridge.JSBundleLoader;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for React Native's DefaultReactHostDelegate: what the host is built from. */
public final class DefaultReactHostDelegate {
    public final JSBundleLoader jsBundleLoader;
    /** The React packages (unnamed.NativePackage). */
    public final List reactPackages;
    public final Function1 exceptionHandler;
    public final Object hostCallback;

    public DefaultReactHostDelegate(JSBundleLoader jsBundleLoader, List reactPackages, Function1 exceptionHandler, Object hostCallback) {
        this.jsBundleLoader = jsBundleLoader;
        this.reactPackages = reactPackages;
        this.exceptionHandler = exceptionHandler;
        this.hostCallback = hostCallback;
    }
}
