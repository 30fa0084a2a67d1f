package com.google.firebase.components;

/**
 * Stands in for Firebase components' Component, which ML Kit's SharedPrefManager builds when its
 * class loads; nothing here runs the component.
 */
public final class Component<T> {
    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>();
    }

    public static final class Builder<T> {
        public Builder<T> add(Dependency dependency) {
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            return this;
        }

        public Component<T> build() {
            return new Component<>();
        }
    }
}
