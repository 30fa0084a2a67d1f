package com.facebook.yoga;

/** Stands in for Yoga's YogaNodeJNIBase: each node gets a made-up non-zero native pointer. */
public abstract class YogaNodeJNIBase {
    private static long lastPointer;
    protected long mNativePointer;

    protected YogaNodeJNIBase() {
        synchronized (YogaNodeJNIBase.class) {
            mNativePointer = ++lastPointer;
        }
    }
}
