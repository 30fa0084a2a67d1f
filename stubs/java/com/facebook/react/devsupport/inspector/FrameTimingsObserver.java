package com.facebook.react.devsupport.inspector;

import android.view.Window;

/** Stands in for React Native's FrameTimingsObserver: keeps the window it watches. */
public final class FrameTimingsObserver {
    public Window window;

    public void setCurrentWindow(Window window) {
        this.window = window;
    }
}
