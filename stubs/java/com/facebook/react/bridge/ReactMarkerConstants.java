package com.facebook.react.bridge;

/** Stands in for React Native's ReactMarkerConstants (only the markers logged). */
public enum ReactMarkerConstants {
    LOAD_REACT_NATIVE_SO_FILE_START,
    LOAD_REACT_NATIVE_SO_FILE_END
}
