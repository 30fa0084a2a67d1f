package com.facebook.react.bridge;

/** Stands in for React Native's ReadableMap (a JavaScript object argument); nothing reads it here. */
public interface ReadableMap {
}
