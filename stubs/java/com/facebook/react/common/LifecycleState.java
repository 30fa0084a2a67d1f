package com.facebook.react.common;

/** Stands in for React Native's LifecycleState. */
public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
