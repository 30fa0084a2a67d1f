package com.google.firebase.components;

/** Stands in for Firebase components' ComponentContainer (see Component). */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
