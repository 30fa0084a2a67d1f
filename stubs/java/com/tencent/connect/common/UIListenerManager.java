package com.tencent.connect.common;

import android.content.Intent;

import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the Tencent open SDK's UIListenerManager: listeners by request code, and login data delivery. */
public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public final Map<Integer, IUiListener> listeners = new HashMap<>();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /** Registers the listener for a request code (null removes it); returns the one it replaces. */
    public synchronized Object setListenerWithRequestcode(int requestCode, IUiListener listener) {
        return listener == null ? listeners.remove(requestCode) : listeners.put(requestCode, listener);
    }

    public synchronized IUiListener getListnerWithRequestCode(int requestCode) {
        return listeners.get(requestCode);
    }

    /**
     * Hands login data to the listener: a non-zero key_error_code gives onError, else key_response
     * is parsed and given to onComplete (an empty object when absent).
     */
    public void handleDataToListener(Intent data, IUiListener listener) {
        SLog.i("openSDK_LOG.UIListenerManager", "handleDataToListener");
        if (data == null) {
            listener.onCancel();
            return;
        }
        if (!"action_login".equals(data.getStringExtra("key_action"))) {
            listener.onComplete(new JSONObject());
            return;
        }
        int errorCode = data.getIntExtra("key_error_code", 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
            return;
        }
        String response = data.getStringExtra("key_response");
        if (response == null) {
            listener.onComplete(new JSONObject());
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "json error", response));
        }
    }
}
