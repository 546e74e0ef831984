package kotlin.jvm.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.ads.NativeStyle;

import kotlin.jvm.functions.Function0;

/**
 * App-wide static holder and screen helpers: the application context (set by MApp.onCreate
 * before anything else reads it), and how a screen was opened, read from its intent: from a
 * recall notification ("key_is_from_recall") or from a result-page recommendation
 * ("key_is_from_recommend").
 */
public final class p_2 {
    public static Context a;

    private p_2() {
    }

    /** Whether the screen was opened from a recall notification. */
    public static boolean Q(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra("key_is_from_recall", false);
    }

    /** Whether the screen was opened from a result-page recommendation. */
    public static boolean R(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra("key_is_from_recommend", false);
    }

    /**
     * The ad page name for a placement on this screen: "recall_", "recom_" or "main_" by how the
     * screen was opened, then the placement key.
     */
    public static String i0(Context context, String key) {
        String prefix = "main_";
        if (context instanceof Activity) {
            if (Q((Activity) context)) {
                prefix = "recall_";
            } else if (R((Activity) context)) {
                prefix = "recom_";
            }
        }
        return prefix + key;
    }

    /** The feature a screen was opened for ("key_function_type"), junk clean when not given. */
    public static com.manager.brilliant.cimini.function.base.FunctionType D(Activity activity) {
        Intent intent = activity.getIntent();
        Object type = intent != null ? intent.getSerializableExtra("key_function_type") : null;
        return type instanceof com.manager.brilliant.cimini.function.base.FunctionType
                ? (com.manager.brilliant.cimini.function.base.FunctionType) type
                : com.manager.brilliant.cimini.function.base.FunctionType.GARBAGE_CLEAN;
    }

    /** The ad page a screen was told to use ("key_is_from_page_name"), empty when not given. */
    public static String P(Activity activity) {
        Intent intent = activity.getIntent();
        String page = intent != null ? intent.getStringExtra("key_is_from_page_name") : null;
        return page == null ? "" : page;
    }

    /** An intent to the next screen that keeps how this one was opened. */
    public static Intent K(Activity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("key_is_from_recall", Q(activity));
        intent.putExtra("key_is_from_recommend", R(activity));
        return intent;
    }

    /** The screen size in pixels as {width, height}. */
    public static int[] C(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * The mobile network generation of the active connection ("2G" to "5G"), "NULL" when there is
     * none and "UNKNOWN" for a type that is not mobile data.
     */
    public static String X(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return "NULL";
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NULL";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        int type = info.getSubtype();
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }

    /** The log tag for a component of the transport runtime: "TRuntime." plus its name, at most 23 characters. */
    public static String J(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /**
     * Loads the banner of the ad page [pageName] into [container], replacing what it held; when
     * no banner fills it (no ad, or the screen is gone), [onFail] runs instead.
     */
    public static void T(Activity activity, ViewGroup container, String pageName, Function0<kotlin.Unit> onFail) {
        AdsLoaderControl.Companion.getInstance().loadNativeAds(activity, pageName, NativeStyle.STANDARD, result -> {
            View adView = result instanceof adapi.AdBase ? ((adapi.AdBase) result).getAdView(activity) : null;
            if (adView != null) {
                container.removeAllViews();
                container.addView(adView);
            } else {
                onFail.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Marks the best photo of a group of similar photos: the one with the most pixels, of those
     * the largest file; every other photo loses the mark. Checked states stay as they were.
     */
    public static void z(java.util.List<com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity> photos) {
        int best = -1;
        for (int i = 0; i < photos.size(); i++) {
            app.image.model.ImageInfo info = photos.get(i).info;
            if (best < 0) {
                best = i;
                continue;
            }
            app.image.model.ImageInfo top = photos.get(best).info;
            long pixels = info.width * info.height;
            long topPixels = top.width * top.height;
            if (pixels > topPixels || (pixels == topPixels && info.size > top.size)) {
                best = i;
            }
        }
        for (int i = 0; i < photos.size(); i++) {
            com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity photo = photos.get(i);
            if (photo.isBest != (i == best)) {
                photos.set(i, new com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity(i == best, photo.isChecked, photo.info));
            }
        }
    }
}
