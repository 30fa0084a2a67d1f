package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

/** Stands in for React Native's DefaultComponentsRegistry: there are no native components to register here. */
public final class DefaultComponentsRegistry {
    public static void register(ComponentFactory componentFactory) {
    }
}
