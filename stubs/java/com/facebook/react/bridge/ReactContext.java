package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stands in for React Native's ReactContext: its lifecycle state, its native modules by name and the events sent to JavaScript. */
public class ReactContext extends ContextWrapper {
    public final Map<String, ReactContextBaseJavaModule> modules = new LinkedHashMap<>();
    /** Each event sent to JavaScript as {name, data}. */
    public final List<Object[]> emittedEvents = new ArrayList<>();
    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    public Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void onHostResume(Activity activity) {
        lifecycleState = LifecycleState.RESUMED;
        currentActivity = activity;
    }

    public void onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE;
        currentActivity = null;
    }

    public void emitDeviceEvent(String eventName, Object data) {
        emittedEvents.add(new Object[]{eventName, data});
    }
}
