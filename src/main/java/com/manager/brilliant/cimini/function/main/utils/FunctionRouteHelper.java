/*
 * Sends the user from a chosen feature (a FunctionType) to the screen for it, and keeps two
 * per-feature counters in preferences. jumpFunctionAct reads its flag bits and builds an ad
 * placement key from the type's ad config. If that key is enabled it shows a loading dialog and
 * leaves the jump to the ad loader's callback object; otherwise it calls jumpFunction at once.
 * jumpFunction switches on the type, checks whether the required app is installed for the two
 * app-specific cleaners, and starts the matching activity with the recall/recommend origin extras.
 * All counter reads and writes go through the shared static prefs holder, using the context from
 * AppLocator.
 */
package com.manager.brilliant.cimini.function.main.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import coil.decode.v_2;

import com.velnozo.applock.PasswordActivity;
import com.velnozo.applock.SelectLockAppsActivity;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog;
import com.manager.brilliant.cimini.function.flowmonitor.MMFlowSortActivity;
import com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity;
import com.manager.brilliant.cimini.function.networkspeed.MMNetworkSpeedActivity;
import com.manager.brilliant.cimini.function.deviceinfo.MMDeviceInfoActivity;
import com.manager.brilliant.cimini.function.security.MMSecurityActivity;
import com.manager.brilliant.cimini.function.clean.notification.MMNotificationCleanActivity;
import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity;
import com.manager.brilliant.cimini.function.util.AdDispatcher;

import app.util.AppHelper;

import kotlin.jvm.functions.Function0;

import t3.AppLocator;

import app.preferences.ProtoSharedPreferences;

import u5.PrefFactory;

import storage.PrefsHolder;

public final class FunctionRouteHelper {
    /**
     * Shared by every counter method here; each call fetches the preferences through prefs.get
     * with the application context from AppLocator, so callers need no context of their own.
     */
    public static final PrefsHolder prefs = new PrefsHolder();

    /**
     * Reads the value stored under "key_func_" plus the type's identity, or 0 if it was never
     * stored; no method in this class writes that key.
     */
    public static long getFunctionTime(FunctionType functionType) {
        Context app = AppLocator.getContext();
        return prefs.get(app).getLong("key_func_" + functionType.getIdentity(), 0L);
    }

    /**
     * Reads the per-type counter under "key_index_func_" plus the identity, returning 0 for a type
     * that has no stored value yet.
     */
    public static long getFunctionIndex(FunctionType functionType) {
        Context app = AppLocator.getContext();
        return prefs.get(app).getLong("key_index_func_" + functionType.getIdentity(), 0L);
    }

    /**
     * Read-then-write: the current value is fetched first and the sum is stored, so with a stored
     * 3 and delta 2 the key becomes 5, and a negative delta lowers it. apply() queues the write
     * instead of blocking the caller.
     */
    public static void addFunctionIndex(FunctionType functionType, long delta) {
        long functionIndex = getFunctionIndex(functionType);
        Context app = AppLocator.getContext();
        prefs.get(app).edit().putLong("key_index_func_" + functionType.getIdentity(), functionIndex + delta).apply();
    }

    /**
     * The flags argument is a bit set: bit 4 replaces source with "home", bit 0x20 marks the call
     * as coming from a result, and bit 0x40 adds a follow-up action to run after the jump.
     */
    public static void jumpFunctionAct(FragmentActivity activity, FunctionType type, String source, int flags) {
        // For example, flags of 4 give location "home" whatever source is, while flags of 0 keep
        // the caller's source.
        String location = (flags & 4) != 0 ? "home" : source;
        Boolean isFromResult;
        // Only FALSE or null is ever assigned here, and this value is both logged and handed to
        // the ad callback.
        if ((flags & 0x20) != 0) {
            isFromResult = Boolean.FALSE;
        } else {
            isFromResult = null;
        }
        Function0 remark;
        // When bit 0x40 is clear, remark stays null on the direct path. On the ad path the same
        // singleton is passed anyway, so the callback always gets a non-null action.
        if ((flags & 0x40) != 0) {
            remark = FunctionRouteHelperJumpFunctionAct1.INSTANCE;
        } else {
            remark = null;
        }
        String log = "isFromRecall: false isFromRecommend: false  isFromResult :" + isFromResult;
        System.out.println((Object) log);
        String adKey;
        // This branch builds a "recom_" key. NOTIFY_CLEAN, GARBAGE_CLEAN, WHAT_APPS_CLEAN and
        // TIKTOK_CLEAN get fixed key names, and any other type keeps "recom_" plus its
        // enterStandalone value.
        if (d.e(isFromResult, Boolean.TRUE)) {
            adKey = "recom_" + type.getAdConfig().enterStandalone;
            String typeName = type.name();
            FunctionType notifyClean = FunctionType.NOTIFY_CLEAN;
            if (!d.e(typeName, notifyClean.name())) {
                if (d.e(type.name(), FunctionType.GARBAGE_CLEAN.name())) {
                    adKey = "recom_junk_clean_standalone";
                } else if (!d.e(type.name(), notifyClean.name())) {
                    if (d.e(type.name(), FunctionType.WHAT_APPS_CLEAN.name())) {
                        adKey = "recom_whatsapp_clean_standalone";
                    } else if (d.e(type.name(), FunctionType.TIKTOK_CLEAN.name())) {
                        adKey = "recom_tiktok_clean_standalone";
                    }
                } else {
                    adKey = "recom_notification_clean_standalone";
                }
            } else {
                adKey = "recom_notification_clean_standalone";
            }
        } else {
            // For example, a placement of "junk" gives "main_junk", which is 9 characters and
            // passes the length test below. A null or empty placement gives "", which skips the ad
            // and jumps directly.
            String placement = type.getAdConfig().enterStandalone;
            if (placement != null && placement.length() > 0) {
                adKey = "main_" + type.getAdConfig().enterStandalone;
            } else {
                adKey = "";
            }
        }
        // Only keys longer than the bare prefix are looked up as ad placements
        if (adKey.length() > 6 && AppHelper.isAdEnabled(null, adKey)) {
            // The dialog is created before loading starts and is passed into the callback along
            // with the jump arguments.
            AdLoadingDialog loadingDialog = AppLocator.showLoadingDialog(activity, adKey);
            // On this path the jump is not made here. The activity, type, location, origin flags
            // and follow-up action are packed into FunctionRouteHelperJumpFunctionAct2 and given
            // to loadStandaloneAdsAndShow.
            AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.Companion.getInstance(), activity, adKey,
                    new FunctionRouteHelperJumpFunctionAct2(activity, type, location, false, false, isFromResult, remark != null ? remark : FunctionRouteHelperJumpFunctionAct1.INSTANCE, loadingDialog));
        } else {
            // Without an ad the jump happens first, and the optional follow-up runs only after
            // jumpFunction returns.
            jumpFunction(activity, type, location, false, false);
            if (remark != null) remark.invoke();
        }
    }

    /**
     * Opens the screen for functionType. The two boolean flags are copied into intent extras, or
     * passed on to startCleanActivity or v_2.J, so the target knows where the user came from.
     * Types not listed in the switch do nothing.
     */
    public static void jumpFunction(Context ctx, FunctionType functionType, String source, boolean isFromRecall, boolean isFromRecommend) {
        ProtoSharedPreferences preferences = (ProtoSharedPreferences) PrefFactory.get(ctx).getDefaultPreferences();
        preferences.getBoolean("key_nd_s_scan_page", true);
        switch (functionType) {
            case WHAT_APPS_CLEAN: {
                // The event call comes before the install check, so it runs even when the check
                // below ends the method without opening a screen.
                kotlin.reflect.full.a_2.T("event_whatsapp_cleaner_click", "location", source);
                PackageManager packageManager = AppLocator.getContext().getPackageManager();
                boolean isInstalled = false;
                // A null PackageManager and a NameNotFoundException are treated the same way: the
                // package counts as not installed.
                if (packageManager != null) {
                    try {
                        packageManager.getPackageInfo("com.whatsapp", 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                if (!isInstalled) {
                    // The user gets a resource toast and no screen is started.
                    AdDispatcher.showResourceToast(R.string.ic, ctx);
                    return;
                }
                AppLocator.startCleanActivity(ctx, 3, isFromRecall, isFromRecommend);
                break;
            }
            case NETWORK_SPEED:
                ctx.startActivity(new Intent(ctx, MMNetworkSpeedActivity.class).putExtra("key_is_from_recall", isFromRecall));
                kotlin.reflect.full.a_2.T("event_network_speed_test_click", "location", source);
                break;
            case GARBAGE_CLEAN: {
                kotlin.reflect.full.a_2.T("event_junk_cleaner_click", "location", source);
                AppLocator.startCleanActivity(ctx, 1, isFromRecall, isFromRecommend);
                break;
            }
            // Two package names are tried in turn, and either one being present is enough. The
            // second lookup starts with isInstalled reset to true and clears it only on failure or
            // a null manager.
            case TIKTOK_CLEAN: {
                kotlin.reflect.full.a_2.T("event_tiktok_cleaner_click", "location", source);
                boolean isInstalled;
                PackageManager packageManager = AppLocator.getContext().getPackageManager();
                if (packageManager != null) {
                    try {
                        packageManager.getPackageInfo("com.ss.android.ugc.trill", 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException unused) {
                        isInstalled = false;
                    }
                } else {
                    isInstalled = false;
                }
                if (!isInstalled) {
                    isInstalled = true;
                    PackageManager packageManager2 = AppLocator.getContext().getPackageManager();
                    if (packageManager2 != null) {
                        try {
                            packageManager2.getPackageInfo("com.zhiliaoapp.musically", 0);
                        } catch (PackageManager.NameNotFoundException unused2) {
                            isInstalled = false;
                        }
                    } else {
                        isInstalled = false;
                    }
                    if (!isInstalled) {
                        // Reached only when both lookups failed: a toast is shown and nothing is
                        // started.
                        AdDispatcher.showResourceToast(R.string.ib, ctx);
                        return;
                    }
                }
                AppLocator.startCleanActivity(ctx, 2, isFromRecall, isFromRecommend);
                break;
            }
            case BATTERY_OPT: {
                Intent intent = new Intent(ctx, MMBatteryOptimizationActivity.class);
                intent.putExtra("key_is_from_recommend", isFromRecommend);
                intent.putExtra("key_is_from_recall", isFromRecall);
                ctx.startActivity(intent);
                kotlin.reflect.full.a_2.T("event_battery_scan_click", "location", source);
                break;
            }
            case NOTIFY_CLEAN: {
                Intent intent = new Intent(ctx, MMNotificationCleanActivity.class);
                intent.putExtra("key_is_from_recommend", isFromRecommend);
                intent.putExtra("key_is_from_recall", isFromRecall);
                ctx.startActivity(intent);
                kotlin.reflect.full.a_2.T("event_notification_cleaner_click", "location", source);
                break;
            }
            // All file-related types go through the same v_2.J call with the full origin data. The
            // event that follows passes the type's track source under "file_type" instead of the
            // location.
            case FILE_MANAGER_IMAGE:
            case FILE_MANAGER_VIDEO:
            case SIMILAR_PHOTO:
            case FILE_MANAGER_AUDIO:
            case FILE_MANAGER_DOC:
            case FILE_MANAGER_LARGE:
            case FILE_MANAGER_DUPLICATE:
            case FILE_MANAGER_DOWNLOADED:
            case FILE_MANAGER_APK:
            case PHOTO_PRIVACY:
            case FILE_MANAGER_SCREENSHOTS:
                v_2.J(ctx, functionType, source, isFromRecall, isFromRecommend);
                kotlin.reflect.full.a_2.T("event_manage_file_click", "file_type", functionType.getTrackSource());
                break;
            case NETWORK_SECURITY: {
                Intent intent3 = new Intent(ctx, MMSecurityActivity.class);
                intent3.putExtra("source", source);
                intent3.putExtra("key_is_from_recall", isFromRecall);
                // This is the only branch in the switch that sets flags on its intent.
                intent3.setFlags(268435456);
                ctx.startActivity(intent3);
                kotlin.reflect.full.a_2.T("event_network_scan_click", "location", source);
                break;
            }
            case APP_USAGE:
                ctx.startActivity(new Intent(ctx, MMAppUsageActivity.class).putExtra("source", source).putExtra("key_is_from_recall", isFromRecall));
                kotlin.reflect.full.a_2.T("event_app_usage_click", "location", source);
                break;
            case FLOW_MONITOR:
                ctx.startActivity(new Intent(ctx, MMFlowSortActivity.class).putExtra("source", source).putExtra("key_is_from_recall", isFromRecall));
                kotlin.reflect.full.a_2.T("event_cellular_data_click", "location", source);
                break;
            // Opens the same activity as BATTERY_OPT with the same extras, but makes no a_2.T
            // call.
            case LOW_BATTERY: {
                Intent b = new Intent(ctx, MMBatteryOptimizationActivity.class);
                b.putExtra("key_is_from_recommend", isFromRecommend);
                b.putExtra("key_is_from_recall", isFromRecall);
                ctx.startActivity(b);
                break;
            }
            case DEVICE_INFO: {
                Intent intent4 = new Intent(ctx, MMDeviceInfoActivity.class);
                intent4.putExtra("key_is_from_recall", isFromRecall);
                intent4.putExtra("key_is_from_recommend", isFromRecommend);
                ctx.startActivity(intent4);
                kotlin.reflect.full.a_2.T("event_device_scan_click", "location", source);
                break;
            }
            case APPLICATION_LOCK:
                // An empty stored password, including an absent key, which yields the "" default,
                // leads to app selection. Any stored value opens PasswordActivity with type 2.
                if (("" + ctx.getSharedPreferences("LockPrefs", 0).getString("PASSWORD_KEY", "")).length() == 0) {
                    ctx.startActivity(new Intent(ctx, SelectLockAppsActivity.class).putExtra("key_is_from_recall", isFromRecall).putExtra("key_is_from_recommend", isFromRecommend));
                } else {
                    ctx.startActivity(new Intent(ctx, PasswordActivity.class).putExtra("type", 2).putExtra("key_is_from_recommend", isFromRecommend).putExtra("key_is_from_recall", isFromRecall));
                }
                kotlin.reflect.full.a_2.T("event_app_lock_click", "location", source);
                break;
            default:
                break;
        }
    }

}
