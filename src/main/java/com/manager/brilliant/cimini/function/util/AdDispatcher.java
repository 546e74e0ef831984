/*
 * Gathers static helpers for Android UI and device chores: dismissing dialogs without touching
 * finishing activities, formatting byte counts in 1024 or 1000 steps, reading an app's label,
 * detecting Xiaomi hardware from build fields and the MIUI property, turning org.json trees into
 * Java collections, and posting toasts. Toast and alert work is handed to coroutines in
 * GlobalScope, toasts on the main dispatcher and the alert on the IO dispatcher. The size helpers
 * return a two-part array of number and unit, and the string variants just join the two parts.
 */
package com.manager.brilliant.cimini.function.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.manager.brilliant.cimini.function.main.me.setting.MMSettingActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdDispatcher {

    public static toast.CustomToast scope;

    /**
     * Starts TesterUtil$autoAlert$1 with the settings activity on the IO dispatcher in
     * GlobalScope, so this returns at once and the work is not bound to the activity's lifecycle.
     */
    public static void autoAlert(MMSettingActivity mMSettingActivity) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TesterUtil$autoAlert$1(mMSettingActivity, null));
    }

    /**
     * A null dialog is ignored and any throwable inside is swallowed, so callers never see a
     * failure from this method.
     */
    public static final void dismissDialog(AlertDialog alertDialog) {
        if (alertDialog == null) {
            return;
        }
        try {
            Window window = alertDialog.getWindow();
            com.bumptech.glide.d.g(window);
            // Attached dialogs are left alone while their activity is finishing
            if (window.getAttributes().type == 1003) {
                Context context = alertDialog.getContext();
                // Only one ContextWrapper layer is unwrapped; an activity wrapped more deeply is
                // not recognised, and the method goes on to the dismiss step.
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
                    return;
                }
            }
            // Listeners are cleared only for a dialog that was showing; a dialog that is already
            // hidden keeps them.
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog.setOnDismissListener(null);
                alertDialog.setOnShowListener(null);
                alertDialog.setOnKeyListener(null);
                alertDialog.setOnCancelListener(null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Locale.US keeps the separator a dot whatever the device locale; for example 3.14159 gives
     * "3.14" and 2 gives "2.00".
     */
    public static String formatTwoDecimals(double d) {
        String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        com.bumptech.glide.d.i(format, "format(locale, format, *args)");
        return format;
    }

    /**
     * Joins number and unit with no space, e.g. 1536 bytes with the whole-number flag off gives
     * "1.5KB".
     */
    public static final String formatBinarySize(long j, boolean z) {
        String[] binarySizeParts = binarySizeParts(j, z);
        return binarySizeParts[0] + binarySizeParts[1];
    }

    /**
     * Splits a byte count into number and unit in 1024 steps; with the flag set the number is
     * rounded to a whole value, otherwise one decimal is kept.
     */
    public static String[] binarySizeParts(long j, boolean z) {
        DecimalFormat decimalFormat = z ? new DecimalFormat("0") : new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        decimalFormat.setGroupingUsed(false);
        String[] strArr = new String[2];
        // Zero and negative counts both come out as "0" and "B".
        if (j <= 0) {
            strArr[0] = "0";
            strArr[1] = "B";
            return strArr;
        }
        // With the one-decimal pattern plain bytes still carry a decimal, so 512 gives "512.0".
        if (j < 1024) {
            strArr[0] = decimalFormat.format(j);
            strArr[1] = "B";
            return strArr;
        }
        // The KB range ends at 1,024,000 bytes rather than 1,048,576, so 1,023,999 shows as 1000.0
        // KB; 1536 shows as 1.5 KB.
        if (j < 1024000) {
            strArr[0] = decimalFormat.format(((float) j) / 1024.0f);
            strArr[1] = "KB";
            return strArr;
        } else if (j < 1048576000) {
            // Shifting right by 10 first drops the sub-kilobyte remainder; 5,242,880 becomes 5120,
            // then 5.0 MB.
            strArr[0] = decimalFormat.format(((float) (j >> 10)) / 1024.0f);
            strArr[1] = "MB";
            return strArr;
        } else {
            // Gigabytes always keep one decimal, ignoring the whole-number flag; 3,221,225,472
            // shifts to 3072, then divides to "3.0".
            strArr[0] = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(((float) (j >> 20)) / 1024.0f);
            strArr[1] = "GB";
            return strArr;
        }
    }

    /**
     * Same join as formatBinarySize, but over powers of 1000.
     */
    public static String formatDecimalSize(long j, boolean z) {
        String[] decimalSizeParts = decimalSizeParts(j, z);
        return decimalSizeParts[0] + decimalSizeParts[1];
    }

    /**
     * Splits a byte count in 1000 steps with US symbols for both patterns; 1,500,000 gives "1.5"
     * and "MB", or "2" with whole numbers, since DecimalFormat rounds half to even.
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
            // As in the binary variant, gigabytes keep one decimal even when whole numbers were
            // requested.
            strArr[0] = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format((((float) j) * 1.0f) / ((float) 1000000000));
            strArr[1] = "GB";
            return strArr;
        }
    }

    /**
     * Loads the package's user-facing label; an unknown package yields an empty string, while
     * other exceptions reach the caller.
     */
    public static CharSequence getAppLabel(Context context, String str) {
        CharSequence charSequence = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            com.bumptech.glide.d.g(str);
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(str, 128);
            com.bumptech.glide.d.i(applicationInfo, "getApplicationInfo(...)");
            charSequence = applicationInfo.loadLabel(packageManager);
            return charSequence;
        } catch (PackageManager.NameNotFoundException unused) {
            return charSequence;
        }
    }

    // Reads the MIUI version system property; null when it cannot be read
    public static String getMiuiVersion() {
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            // Spawns a getprop process and keeps only the first line it prints.
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            readLine = bufferedReader.readLine();
            com.bumptech.glide.d.i(readLine, "readLine(...)");
            bufferedReader.close();
        } catch (IOException unused) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return readLine;
    }

    /**
     * True when brand or manufacturer equals "Xiaomi" ignoring case, or the lower-cased model
     * starts with "mi" or "redmi"; failing those, a non-empty MIUI version decides, and any
     * exception gives false.
     */
    public static boolean isXiaomiDevice() {
        try {
            String str = Build.BRAND;
            String str2 = Build.MANUFACTURER;
            String str3 = Build.MODEL;
            // The property is read before the build fields are checked, so a process is spawned on
            // every call even when those fields already match.
            String miuiVersion = getMiuiVersion();
            if (!StringsKt.equals("Xiaomi", str, true) && !StringsKt.equals("Xiaomi", str2, true)) {
                com.bumptech.glide.d.g(str3);
                Locale locale = Locale.getDefault();
                com.bumptech.glide.d.i(locale, "getDefault(...)");
                String lowerCase = str3.toLowerCase(locale);
                com.bumptech.glide.d.i(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (!StringsKt.startsWith(lowerCase, "mi", false)) {
                    Locale locale2 = Locale.getDefault();
                    com.bumptech.glide.d.i(locale2, "getDefault(...)");
                    String lowerCase2 = str3.toLowerCase(locale2);
                    com.bumptech.glide.d.i(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                    if (!StringsKt.startsWith(lowerCase2, "redmi", false)) {
                        return !TextUtils.isEmpty(miuiVersion);
                    }
                }
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Copies elements in index order, turning nested arrays into lists and nested objects into
     * maps recursively; other values, JSONObject.NULL included, are added as they are.
     */
    public static ArrayList toList(JSONArray jSONArray) throws JSONException {
        com.bumptech.glide.d.j(jSONArray, "<this>");
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            com.bumptech.glide.d.g(obj);
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * A LinkedHashMap keeps entries in the order the key iterator yields them; nested objects and
     * arrays recurse through toMap and toList.
     */
    public static LinkedHashMap toMap(JSONObject jSONObject) throws JSONException {
        com.bumptech.glide.d.j(jSONObject, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<String> keys = jSONObject.keys();
        com.bumptech.glide.d.i(keys, "keys(...)");
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            } else if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            }
            com.bumptech.glide.d.g(next);
            com.bumptech.glide.d.g(obj);
            linkedHashMap.put(next, obj);
        }
        return linkedHashMap;
    }

    /**
     * Resolves the string resource and passes it to showToast, unless the context is an activity
     * that is already finishing.
     */
    public static void showResourceToast(int i, Context context) {
        com.bumptech.glide.d.j(context, "context");
        if (((context instanceof Activity) && ((Activity) context).isFinishing()) ? false : true) {
            showToast(context, context.getString(i));
        }
    }

    /**
     * Posts the toast on the main dispatcher through Toaster$toast$1; an empty or null message, a
     * null context or a finishing activity returns without launching anything.
     */
    public static void showToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        boolean z = true;
        // z stays true, meaning skip, unless the context is non-null and not a finishing activity.
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            z = false;
        }
        if (z) {
            return;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new Toaster$toast$1(context, msg, null));
    }
}
