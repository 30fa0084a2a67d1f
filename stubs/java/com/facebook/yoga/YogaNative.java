package com.facebook.yoga;

/** Stands in for Yoga's JNI entry points: there is no native Yoga, so freeing only counts the nodes. */
public final class YogaNative {
    public static int finalizedNodes;

    public static synchronized void jni_YGNodeFinalizeJNI(long nativePointer) {
        finalizedNodes++;
    }
}
