package com.facebook.share.internal;

import android.app.Dialog;

/**
 * Stand-in for a Facebook SDK share task kept under the obfuscated name its callers use: c is the
 * progress dialog it closes.
 */
public final class b {
    public final Dialog c;

    public b(Dialog dialog) {
        this.c = dialog;
    }
}
