/*
 * Frees the native Yoga node when the object is finalized. The pointer is zeroed before the native
 * call, so a repeated call finds 0 and skips the release.
 */
package unnamed;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public final class NativeYogaNode extends YogaNodeJNIBase {
    @Override
    public final void finalize() {
        long pointer = this.mNativePointer;
        if (pointer != 0) {
            this.mNativePointer = 0L;
            YogaNative.jni_YGNodeFinalizeJNI(pointer);
        }
    }
}
