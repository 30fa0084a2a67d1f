package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/** Stands in for React Native's ReactMarker: keeps the markers logged. */
public final class ReactMarker {
    public static final List<ReactMarkerConstants> logged = new ArrayList<>();

    public static synchronized void logMarker(ReactMarkerConstants marker) {
        logged.add(marker);
    }
}
