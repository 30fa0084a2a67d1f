package com.facebook.react.bridge;

/** Stands in for React Native's Promise: settles a JavaScript promise. */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
