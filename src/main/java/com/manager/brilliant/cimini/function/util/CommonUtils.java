package com.manager.brilliant.cimini.function.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small UI helpers shared by the feature screens. The decimal size texts are the first commit's
 * AdDispatcher ones (still pending) for the callers that name CommonUtils.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The value with two decimals and a dot separator on every locale, e.g. 1.5 gives "1.50". */
    public static String formatTwoDecimals(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** The app's label, or an empty label when the package is not installed. */
    public static CharSequence getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException unused) {
            return "";
        }
    }

    /** Shows the string resource as a short toast. */
    public static void showToast(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses a showing dialog and clears its listeners. An attached dialog whose activity is
     * finishing is left alone; null dialogs and failures are ignored, so this never throws.
     */
    public static void dismissDialog(AlertDialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Window window = dialog.getWindow();
            if (window != null && window.getAttributes().type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                Context context = dialog.getContext();
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.setOnDismissListener(null);
                dialog.setOnShowListener(null);
                dialog.setOnKeyListener(null);
                dialog.setOnCancelListener(null);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * A byte count as {value, unit} for display, e.g. 1536000 gives {"1.54", "MB"};
     * divides by 1024 instead of 1000 when binary is true. Zero or less (a failed query gives -1) is {"0", "B"}.
     */
    public static String[] formatSize(long size, boolean binary) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (size <= 0) {
            return new String[]{"0", units[0]};
        }
        double base = binary ? 1024.0 : 1000.0;
        double value = size;
        int unit = 0;
        while (value >= base && unit < units.length - 1) {
            value /= base;
            unit++;
        }
        String text = unit == 0 ? String.valueOf((long) value) : new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        return new String[]{text, units[unit]};
    }

    /** A byte count as one text, value and unit joined, e.g. "1.54MB" (see {@link #formatSize}). */
    public static String formatBytes(long size, boolean binary) {
        String[] parts = formatSize(size, binary);
        return parts[0] + parts[1];
    }

    public static String formatDecimalSize(long j, boolean z) {
        String[] decimalSizeParts = decimalSizeParts(j, z);
        return decimalSizeParts[0] + decimalSizeParts[1];
    }

    /**
     * Decimal version that uses steps of 1000; 1,500,000 bytes gives "1.5" and "MB". Zero and
     * negative sizes give "0B".
     */
    public static String[] decimalSizeParts(long j, boolean z) {
        DecimalFormat decimalFormat = z ? new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US)) : new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setGroupingUsed(false);
        String[] strArr = new String[2];
        if (j <= 0) {
            strArr[0] = "0";
            strArr[1] = "B";
            return strArr;
        }
        if (j < 1000) {
            strArr[0] = decimalFormat.format(j);
            strArr[1] = "B";
            return strArr;
        }
        if (j < 1000000) {
            strArr[0] = decimalFormat.format(((float) j) / 1000.0f);
            strArr[1] = "KB";
            return strArr;
        } else if (j < 1000000000) {
            strArr[0] = decimalFormat.format((((float) j) * 1.0f) / ((float) 1000000));
            strArr[1] = "MB";
            return strArr;
        } else {
            // As in the binary version, GB values always carry one decimal regardless of z.
            strArr[0] = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format((((float) j) * 1.0f) / ((float) 1000000000));
            strArr[1] = "GB";
            return strArr;
        }
    }
}
