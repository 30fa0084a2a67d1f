package com.google.firebase.components;

/** Stands in for Firebase components' Dependency (see Component). */
public final class Dependency {
    public static Dependency required(Class<?> type) {
        return new Dependency();
    }
}
