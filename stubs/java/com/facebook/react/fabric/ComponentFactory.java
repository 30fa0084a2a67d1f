package com.facebook.react.fabric;

/** Stands in for React Native's ComponentFactory (native component registry holder). */
public final class ComponentFactory {
}
