package com.netease.nis.captcha;

import android.app.Dialog;

/** Stands in for the NetEase captcha SDK's dialog holder (h): its captcha dialog and the captcha's other dialog. */
public class h {
    public final Dialog captchaDialog;
    public final Captcha captcha;

    public h(Dialog captchaDialog, Captcha captcha) {
        this.captchaDialog = captchaDialog;
        this.captcha = captcha;
    }

    public static Dialog b(h holder) {
        return holder.captchaDialog;
    }

    public static Captcha c(h holder) {
        return holder.captcha;
    }
}
