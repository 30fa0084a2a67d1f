package com.facebook.react.bridge;

import java.util.HashMap;

/** Stands in for React Native's ReadableMap (a JavaScript object argument); nothing reads it here. */
public interface ReadableMap {
    HashMap<String, Object> toHashMap();
}
