package com.tencent.tauth;

/** Stands in for the Tencent open SDK's IUiListener. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
