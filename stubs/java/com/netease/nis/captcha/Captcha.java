package com.netease.nis.captcha;

import android.app.Dialog;

/** Stands in for the NetEase captcha SDK's Captcha; d() gives its other (loading) dialog. */
public class Captcha {
    public final Dialog dialog;

    public Captcha(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog d() {
        return dialog;
    }
}
