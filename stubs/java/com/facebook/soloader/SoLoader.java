package com.facebook.soloader;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for SoLoader: no native code is loaded here; the names asked for are kept. */
public final class SoLoader {
    /** Set once init has run. */
    public static boolean initialized;
    /** The external so mapping (React Native's OpenSourceMergedSoMapping). */
    public static Object externalSoMapping;
    public static final Set<String> loaded = new LinkedHashSet<>();

    public static synchronized void init(Context context, int flags) {
        initialized = true;
    }

    /** True when the library was not asked for before. */
    public static synchronized boolean loadLibrary(String name) {
        return loaded.add(name);
    }
}
