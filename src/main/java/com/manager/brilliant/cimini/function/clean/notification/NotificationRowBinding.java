package com.manager.brilliant.cimini.function.clean.notification;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one notification row (layout d4): root, message, app icon, app name and post time.
 */
public final class NotificationRowBinding {
    public final ConstraintLayout a;
    public final TextView b;
    public final ImageView c;
    public final TextView d_3;
    public final TextView e;

    public NotificationRowBinding(ConstraintLayout root, TextView message, ImageView icon, TextView appName, TextView time) {
        this.a = root;
        this.b = message;
        this.c = icon;
        this.d_3 = appName;
        this.e = time;
    }
}
