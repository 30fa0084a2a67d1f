/*
 * Receives an auth result delivered as an Intent and reports it to the listener registered under
 * request code 11101. A missing intent, a non-success result code, missing data or data that fails
 * validation becomes a cancel or error callback. A valid data bundle is forwarded to that listener
 * through UIListenerManager, tagged with the login action. The private validator accepts a JSON
 * response holding either an openid and access token, or a proxy code with a non-zero expiry.
 */
package com.tencent.tauth.a;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import unnamed.ProtoEncoder;

public class c implements a {
    /**
     * Returns true only when key_response is non-empty JSON with both openid and access_token
     * non-empty, or with proxy_code non-empty and proxy_expires_in not 0. A missing key reads as
     * an empty string or 0, so {"proxy_code":"x"} fails on its zero expiry. An absent or empty
     * response, or a parse exception, also gives false.
     */
    private static boolean a(Bundle bundle) {
        try {
            String response = bundle.getString("key_response");
            if (!TextUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                String openid = json.optString("openid");
                String token = json.optString("access_token");
                String proxy_code = json.optString("proxy_code");
                long proxy_expires_in = json.optLong("proxy_expires_in");
                if (!TextUtils.isEmpty(openid) && !TextUtils.isEmpty(token)) {
                    SLog.i("AuthActionHandler", "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
                    return true;
                } else if (!TextUtils.isEmpty(proxy_code) && proxy_expires_in != 0) {
                    SLog.i("AuthActionHandler", "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                    return true;
                } else {
                    SLog.w("AuthActionHandler", "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");
                    return false;
                }
            }
        } catch (Exception e) {
            SLog.e("AuthActionHandler", "--checkAuthJsonDataValid--parse response failed");
            SLog.e("AuthActionHandler", "--checkAuthJsonDataValid--parse response exception", e);
        }
        return false;
    }

    @Override
    public void handleAction(Intent intent, Bundle frontPageBundle) {
        // With no listener registered there is nobody to report to, so the result is dropped after
        // logging.
        IUiListener listener = UIListenerManager.getInstance().getListnerWithRequestCode(11101);
        if (listener == null) {
            SLog.e("AuthActionHandler", "handleActionAuth listener is null");
            return;
        }

        if (intent == null) {
            SLog.e("AuthActionHandler", "handleActionAuth intent null");
            listener.onError(new UiError(-6,
                    "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aintent\u6570\u636e\u4e3a\u7a7a",
                    "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aintent\u6570\u636e\u4e3a\u7a7a"));
            return;
        }
        // A missing extra reads as Integer.MIN_VALUE, which is not -1 or 0, so it reaches the
        // default branch and is reported as an error rather than a cancel.
        int resultCode = intent.getIntExtra("key_auth_result_code", Integer.MIN_VALUE);
        SLog.i("AuthActionHandler", "handleActionAuth resultCode: " + resultCode);
        // -1 means the login succeeded, 0 means the user cancelled.
        if (resultCode != -1) {
            switch (resultCode) {
                case 0:
                    listener.onCancel();
                    break;
                // Every code other than -1 and 0 becomes an error, with the code included in both
                // messages.
                default:
                    listener.onError(new UiError(-6,
                            ProtoEncoder.concat(resultCode, "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aresultCode="),
                            ProtoEncoder.concat(resultCode, "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aresultCode=")));
                    break;
            }
        } else {
            Bundle dataBundle = intent.getBundleExtra("key_auth_result_data");
            if (dataBundle == null) {
                SLog.e("AuthActionHandler", "handleActionAuth resultOk but data is null");
                listener.onError(new UiError(-6,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u4e3a\u7a7a",
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u4e3a\u7a7a"));
                return;
            }

            // Validation happens before forwarding, so only a bundle that passed the check reaches
            // handleDataToListener.
            if (!a(dataBundle)) {
                SLog.e("AuthActionHandler", "handleActionAuth resultOk but data is invalid");
                listener.onError(new UiError(-6,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u89e3\u6790\u5f02\u5e38",
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u89e3\u6790\u5f02\u5e38"));
                return;
            }

            Intent backIntent = new Intent();
            backIntent.putExtra("key_action", "action_login");
            // The action key is set first and the bundle merged after it, so a key_action already
            // inside the data bundle would replace action_login.
            backIntent.putExtras(dataBundle);
            UIListenerManager.getInstance()
                    .handleDataToListener(backIntent, listener);
        }

    }

}
