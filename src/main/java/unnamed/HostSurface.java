/*
 * Groups what one React surface needs: a SurfaceHandler made from the module name and initial
 * props, a mutable context, and two atomic slots that start empty and are filled after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.atomic.AtomicReference;

/** The React surface a ReactNativeHomeView shows: its view and host slots, context and handler. */
public final class HostSurface {
    public final AtomicReference viewRef = new AtomicReference();
    public final AtomicReference hostRef = new AtomicReference();
    public final SurfaceHandler handler;
    public Context context;

    public HostSurface(Context context, String moduleName, Bundle initialProps) {
        this.context = context;
        this.handler = new SurfaceHandler(moduleName, initialProps);
    }

    /**
     * Casts whatever the slot holds, so it returns null until hostRef is set.
     */
    public ReactHostImpl host() {
        return (ReactHostImpl) hostRef.get();
    }

    public HostSurfaceView view() {
        return (HostSurfaceView) viewRef.get();
    }
}
