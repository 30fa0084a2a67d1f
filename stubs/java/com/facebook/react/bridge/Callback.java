package com.facebook.react.bridge;

/** Stands in for React Native's Callback: a JavaScript function. */
public interface Callback {
    void invoke(Object... args);
}
