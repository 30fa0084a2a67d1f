package com.facebook.react.soloader;

/** Stands in for React Native's OpenSourceMergedSoMapping object. */
public final class OpenSourceMergedSoMapping {
    public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();
}
