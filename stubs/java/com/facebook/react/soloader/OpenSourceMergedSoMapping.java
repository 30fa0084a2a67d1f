package com.facebook.react.soloader;

/** Stands in for React Native's OpenSourceMergedSoMapping object (instance renamed a). */
public final class OpenSourceMergedSoMapping {
    public static final OpenSourceMergedSoMapping a = new OpenSourceMergedSoMapping();
}
