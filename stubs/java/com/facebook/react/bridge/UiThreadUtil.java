package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

/** Stands in for React Native's UiThreadUtil: posts to the main thread. */
public final class UiThreadUtil {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
