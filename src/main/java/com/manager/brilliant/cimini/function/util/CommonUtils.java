package com.manager.brilliant.cimini.function.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Small UI helpers shared by the feature screens.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Shows the string resource as a short toast. */
    public static void showToast(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
