package com.google.firebase.components;

/** Stands in for Firebase components' ComponentFactory (see Component). */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
