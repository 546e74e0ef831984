/*
 * Static helpers for several concerns: setting an app-icon badge count through launcher-specific
 * content providers, broadcasts or reflection; caching and fetching the advertising ID; flagging
 * views that hold sensitive text; gating ad loads on per-page preferences; remembering insets
 * padding in Compose; and rounding and immutable-copy utilities. The static fields gaid and
 * gaidRetrieveTime are shared state. getGaid loads them from the "matrix" preference store, limits
 * refreshes to one a day and may wait on a background fetch. retrieveGaid overwrites gaid and
 * persists it. loadAd consults isAdEnabled before touching any loader. The four abstract
 * reflection methods are left to subclasses.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import adkit.AdLoader;

import com.applovin.impl.g9_2;
import com.bumptech.glide.d;
import com.google.accompanist.insets.w_2;
import com.google.firebase.crashlytics.internal.common.r_2;
import com.google.firebase.crashlytics.internal.common.s_2;
import com.manager.brilliant.cimini.function.ads.AdLoadCallback;
import com.manager.brilliant.cimini.function.ads.compose.BlackListException;
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.base.BaseFragment;

import lock.FileLockGuard;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import t3.AppLocator;
import app.util4.AttributionHelper;

import dispatch.AdDispatcher;

import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import app.preferences.TimeIntervalState;

import u5.PrefFactory;

import views.ViewTexts;

public abstract class AppHelper {
    /**
     * Four launcher package names, kept in the order written; the array is public and mutable, so
     * callers share one instance.
     */
    public static final String[] launcherPackages = {"com.tencent.qlauncher.lite", "com.tencent.qlauncher",
            "com.tencent.qqlauncher", "com.tencent.launcher"};
    /**
     * Last refresh time in epoch milliseconds; -1 means it has not yet been loaded from
     * preferences, which getGaid checks before reading the store. Volatile so other threads see
     * updates.
     */
    public static volatile long gaidRetrieveTime = -1;
    /**
     * Cached advertising ID; empty means unknown, and getGaid then waits briefly for a fetch.
     */
    public static String gaid = "";

    /**
     * Converts a raw list of AdDispatcher events into Bundles holding "event_type" and
     * "event_timestamp", keeping input order; any element of another type throws
     * ClassCastException during the loop, and an empty list gives an empty result.
     */
    public static final ArrayList toEventBundles(ArrayList list) {
        ArrayList bundles = new ArrayList<>();
        for (AdDispatcher event : (ArrayList<AdDispatcher>) list) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", event.eventType);
            bundle.putLong("event_timestamp", event.timestamp);
            bundles.add(bundle);
        }
        return bundles;
    }

    /**
     * Builds a one-thread executor whose queue is unbounded, so tasks are rejected, and then
     * silently dropped by DiscardPolicy, only after shutdown. The unconfigurable wrapper stops
     * callers casting back to change the pool size. A JVM shutdown hook named after the executor
     * is registered on each call, so repeated calls add one hook each.
     */
    public static ExecutorService newSingleThreadExecutor(String name) {
        AtomicLong threadCount = new AtomicLong(1L);
        r_2 threadFactory = new r_2(name, threadCount);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
        TimeUnit unit = TimeUnit.SECONDS;
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new s_2(name, service, unit), "Crashlytics Shutdown Hook for ".concat(name)));
        return service;
    }

    /** Tencent QLauncher packages; the recall badge sets its unread count through the first one installed. */
    public static final List<String> QLAUNCHER_PACKAGES = java.util.Arrays.asList("com.tencent.qlauncher", "com.tencent.qqlauncher");

    /**
     * Tries a reflective path first: creates an instance of a vendor notification class, sets its
     * messageCount and attaches it to the notification's extraNotification field. Any failure,
     * including a missing class or field, falls back to a message-update broadcast. It returns
     * true in every case, even when the fallback also throws.
     */
    public static boolean setXiaomiBadge(Context context, int badgeCount, String className,
            Notification notification) {
        try {
            Class miuiNotificationClass = Class.forName("android.app.MiuiNotification");
            Object miuiNotification = miuiNotificationClass.newInstance();
            Field field = miuiNotification.getClass().getDeclaredField("messageCount");
            field.setAccessible(true);
            field.set(miuiNotification, badgeCount);
            Field extraNotificationField = notification.getClass().getField("extraNotification");
            extraNotificationField.setAccessible(true);
            extraNotificationField.set(notification, miuiNotification);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
                localIntent.putExtra("android.intent.extra.update_application_component_name",
                        context.getPackageName() + "/" + className);
                localIntent.putExtra("android.intent.extra.update_application_message_text",
                        String.valueOf(badgeCount));
                // From API 26 the broadcast is limited to this app's own package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.setPackage(context.getPackageName());
                }
                context.sendBroadcast(localIntent);
            } catch (Throwable ignored) {
            }
        }
        return true;
    }

    public static boolean setSonyBadge(Context context, int badgeCount, String className) {
        // The show flag is false only for a zero count, so a count of 0 asks the launcher to hide
        // the badge in the broadcast branch.
        boolean success = badgeCount != 0;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.sonymobile.home.resourceprovider/badge/");
            // Uses the content provider when it resolves; otherwise falls back to the older badge
            // broadcast. Returns false only if an exception escapes either branch.
            ProviderInfo provider = context.getPackageManager().resolveContentProvider(
                    "com.sonymobile.home.resourceprovider",
                    0);
            if (provider != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("badge_count", badgeCount);
                contentValues.put("package_name", context.getPackageName());
                contentValues.put("activity_name", className);
                contentResolver.insert(uri, contentValues);
            } else {
                Intent localIntent = new Intent();
                localIntent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
                localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", success);
                localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", className);
                localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(badgeCount));
                localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME",
                        context.getPackageName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.setPackage(context.getPackageName());
                }
                context.sendBroadcast(localIntent);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Updates the launcher's badge row for this package only when a matching row already exists;
     * if the query finds no row, nothing is inserted and true is still returned. Any exception
     * switches to a generic badge provider call, and false comes back only if that call also
     * fails.
     */
    public static boolean setLenovoBadge(Context context, int badgeCount, String className) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("package", context.getPackageName());
            contentValues.put("class", className);
            contentValues.put("badgecount", badgeCount);
            contentValues.put("extraData", "");
            // The query filters on package name alone, so className and the values matter only to
            // the later update.
            Cursor mCount = context.getContentResolver().query(
                    Uri.parse("content://com.lenovo.launcher.badge/lenovo_badges"),
                    new String[] {
                            "package", "class", "badgecount", "extraData"
                    },
                    "package=?",
                    new String[] {
                            context.getPackageName()
                    },
                    null);
            if (mCount != null) {
                if (mCount.getCount() > 0) {
                    if (mCount.moveToFirst()) {
                        context.getContentResolver().update(
                                Uri.parse("content://com.lenovo.launcher.badge/lenovo_badges"),
                                contentValues,
                                "package=?",
                                new String[] {
                                        context.getPackageName()
                                });
                    }
                }
                mCount.close();
            }
        } catch (Exception ignored) {
            try {
                Bundle extras = new Bundle();
                ArrayList<String> appShortcutCustomIds = new ArrayList<>();
                extras.putStringArrayList("app_shortcut_custom_id", appShortcutCustomIds);
                extras.putInt("app_badge_count", badgeCount);
                context.getContentResolver().call(
                        Uri.parse("content://com.android.badge/badge"),
                        "setAppBadgeCount",
                        String.valueOf(badgeCount),
                        extras
                );
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the count through a single provider call; returns false on any exception, true
     * otherwise. The launcher's reply is not examined.
     */
    public static boolean setHuaweiBadge(Context context, int badgeCount, String className) {
        try {
            Bundle localBundle = new Bundle();
            localBundle.putString("package", context.getPackageName());
            localBundle.putString("class", className);
            localBundle.putInt("badgenumber", badgeCount);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, localBundle);
        } catch (Exception localException) {
            return false;
        }
        return true;
    }

    /**
     * Needs the component of this app's launch intent; with no launch intent or no component it
     * returns false before sending anything. Otherwise it sends two broadcasts, the second always
     * carrying a count of 1 whatever badgeCount is, and returns false on any Throwable.
     */
    public static boolean setHtcBadge(int badgeCount, Context context) {
        try {
            Intent localIntent;
            ComponentName localComponentName;
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            localComponentName = launchIntent != null ? launchIntent.getComponent() : null;
            if (localComponentName == null) {
                return false;
            }
            localIntent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
            localIntent.putExtra("com.htc.launcher.extra.COMPONENT", localComponentName.flattenToShortString());
            localIntent.putExtra("com.htc.launcher.extra.COUNT", badgeCount);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.setPackage(context.getPackageName());
            }
            context.sendBroadcast(localIntent);
            Intent localIntent2 = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
            localIntent2.putExtra("packagename", localComponentName.getPackageName());
            localIntent2.putExtra("count", 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.setPackage(context.getPackageName());
            }
            context.sendBroadcast(localIntent2);
        } catch (Throwable localThrowable) {
            return false;
        }
        return true;
    }

    /**
     * 返回GAID
     *
     * @param context Context
     * @return String
     */
    public static synchronized String getGaid(Context context) {
        // Lazy load: only when nothing is cached and the sentinel time is still negative are both
        // values read from the store, with 0 as the default time, so a missing record makes the
        // first call fetch.
        if (TextUtils.isEmpty(gaid) && gaidRetrieveTime < 0) {
            ProtoSharedPreferences pref = PrefFactory.getInstance(context).getStore("matrix");
            gaidRetrieveTime = pref.getLong("key_gaid_retrieve_time", 0);
            gaid = pref.getString("gaid", "");
        }
        // gaid信息1天拉取一次
        final long now = System.currentTimeMillis();
        // A refresh happens when more than 86,400,000 ms have passed since the last one; a stored
        // time of 0 always qualifies.
        boolean retrieve = (now - gaidRetrieveTime) > 1 * 24 * 3600 * 1000;
        if (retrieve) {
            // The new time is written before the fetch starts, so a failed fetch is not retried
            // until the next day.
            PagePrefsEditor editor = new PagePrefsEditor(PrefFactory.getInstance(context).getStore("matrix"));
            editor.enqueueLong(now, "key_gaid_retrieve_time");
            editor.apply();
            gaidRetrieveTime = now;
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new g9_2(context, latch)).start();
            // Blocks up to five seconds only when no ID is cached; with a cached value the fetch
            // runs in the background and the old ID is returned at once.
            if (TextUtils.isEmpty(gaid)) {
                try {
                    latch.await(5000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return gaid;
    }

    /**
     * Finishes the fragment's host activity; does nothing when the fragment is not attached.
     */
    public static final void finishActivity(BaseFragment baseFragment) {
        Activity activity = baseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Throws IllegalArgumentException carrying msg when expression is false; note that the message
     * comes first.
     */
    public static void checkArgument(String msg, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Binds to the advertising-ID service, reads the ID and a flag over two raw binder
     * transactions, stores the result in gaid and persists it. It must run off the main thread,
     * which is checked first. If bindService returns false, nothing is read and gaid is unchanged.
     */
    public static void retrieveGaid(Context c, long timeOut) throws RemoteException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Google Play Services info can't be accessed from the main thread");
        }
        AdvertisingServiceConnection connection = new AdvertisingServiceConnection(timeOut);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (c.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // the connection hands out its binder only once
                if (connection.used) {
                    throw new IllegalStateException();
                }
                connection.used = true;
                // Waits up to the connection's timeout for the binder delivered by the service
                // connection.
                IBinder binder = (IBinder) connection.binderQueue.poll(connection.timeoutMillis, TimeUnit.MILLISECONDS);
                String id;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // Each transaction writes the interface token first and calls readException
                    // before reading the reply, so a remote exception is rethrown here; the
                    // Parcels are recycled in finally even on failure.
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                id = result;

                Parcel data1 = Parcel.obtain();
                Parcel reply1 = Parcel.obtain();
                Boolean result1;
                try {
                    data1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    data1.writeInt(1);
                    binder.transact(2, data1, reply1, 0);
                    reply1.readException();
                    // Any nonzero int counts as true.
                    result1 = reply1.readInt() != 0;
                } finally {
                    reply1.recycle();
                    data1.recycle();
                }
                Boolean optOut = result1;
                // The flag is negated before being passed on; a null flag would pass null through.
                gaid = (String) new FileLockGuard(22, id, optOut != null ? !optOut : null).first;
                PagePrefsEditor editor = new PagePrefsEditor(PrefFactory.getInstance(c).getStore("matrix"));
                editor.putString("gaid", gaid);
                editor.apply();
            } finally {
                // Unbinding in finally releases the service even when a transaction or the
                // preference write throws.
                c.unbindService(connection);
            }
        }
    }

    /**
     * Returns -1, 0 or 1 by sign, for example sign(-7) is -1 and sign(0) is 0.
     */
    public static final int sign(int value) {
        return value < 0 ? -1 : value > 0 ? 1 : 0;
    }

    /**
     * Treats a view as sensitive when it is a TextView and any of these hold: it has one of the
     * listed input types, it shows a password transformation, its whitespace-stripped text passes
     * the checksum below, or its whole text matches an email pattern. Every other view returns
     * false.
     */
    public static boolean isSensitiveView(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        if (textView.getInputType() == 128
                || textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            return true;
        }
        // Whitespace is removed so a grouped number such as "4111 1111 1111 1111" is checked as 16
        // digits.
        String digits = ViewTexts.getText(textView).replaceAll("\\s", "");
        int length = digits.length();
        // Luhn check for card numbers
        boolean cardNumber = false;
        if (length >= 12 && length <= 19) {
            int sum = 0;
            boolean doubleDigit = false;
            boolean allDigits = true;
            // Walks from the rightmost digit, doubling every second one; a doubled value above 9
            // becomes value % 10 + 1, so 7 gives 14 and then 5. For 4111111111111111 the sum is 8
            // + 14 + 8 = 30, which is divisible by 10, so it counts. Any non-digit stops the loop
            // and rules the text out.
            for (int index = length - 1; index >= 0; index--) {
                int digit = digits.charAt(index);
                if (digit < '0' || digit > '9') {
                    allDigits = false;
                    break;
                }
                digit -= '0';
                if (doubleDigit) {
                    digit *= 2;
                    if (digit > 9) {
                        digit = digit % 10 + 1;
                    }
                }
                sum += digit;
                doubleDigit = !doubleDigit;
            }
            cardNumber = allDigits && sum % 10 == 0;
        }
        if (cardNumber || textView.getInputType() == 96 || textView.getInputType() == 112
                || textView.getInputType() == 3 || textView.getInputType() == 32) {
            return true;
        }
        String text = ViewTexts.getText(textView);
        // The email test uses the unstripped text and needs the whole string to match.
        return text != null && text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Returns a deferred that completes exceptionally with BlackListException when the page is
     * disabled, completes with null when the d.A check fails or no loader is registered for the
     * page, and otherwise is handed to an AdLoadCallback together with the activity and page name.
     */
    public static kotlinx.coroutines.CompletableDeferred loadAd(Activity activity, String adsPageName) {
        kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        // A null context makes isAdEnabled fall back to the context from AppLocator.
        if (!isAdEnabled(null, adsPageName)) {
            deferred.completeExceptionally(new BlackListException());
            return deferred;
        }
        if (d.A(activity)) {
            AdsLoaderControl control = AttributionHelper.getAdsManager();
            AdLoader loader = control.getLoader(adsPageName);
            if (loader != null) {
                com.zenralix.midevex.loader.b uniLoader = (com.zenralix.midevex.loader.b) loader;
                uniLoader.c = activity;
                uniLoader.a = -1;
                uniLoader.b = -1;
                uniLoader.d(new AdLoadCallback(deferred, activity, adsPageName, 0));
            } else {
                deferred.complete(null);
            }
        } else {
            deferred.complete(null);
        }
        return deferred;
    }

    /**
     * Reads the "page_ads_control" store and returns false for an empty page name, when the global
     * "key_disable" flag is set, or when the name appears in the "key_ads" list. Otherwise the
     * page is enabled if it has no stored "<page>_interval" state or that state reports isDue.
     */
    public static final boolean isAdEnabled(@Nullable Context context, String pageName) {
        if (context == null)
            context = AppLocator.getContext();
        ProtoSharedPreferences pref = PrefFactory.getInstance(context).getStore("page_ads_control");

        if (TextUtils.isEmpty(pageName) || pref.getBoolean("key_disable", false)) {
            return false;
        }

        String[] ads = pref.getStringArray("key_ads", new String[] {});
        if (ArraysKt.contains(ads, pageName)) {
            return false;
        }

        TimeIntervalState intervalState = pref.getTimeInterval(pageName + "_interval");
        return intervalState == null || intervalState.isDue();
    }

    /**
     * Returns a padding object remembered per composition and rebuilt only when the density or the
     * insets change, then writes the current flags and extra amounts into it on every call, so a
     * reused instance always holds the latest arguments. Bits 2, 4, 8 and 0x10 of defaults force
     * the matching apply flag to true. Each additional amount resolves to 0.0F whichever bits are
     * set.
     */
    public static final com.google.accompanist.insets.i_2 rememberInsetsPaddingValues(w_2 insets,
            boolean applyStart, boolean applyTop, boolean applyEnd, boolean applyBottom, Composer composer,
            int changed, int defaults) {
        // The outer group opened here must be closed by the final endReplaceableGroup; the inner
        // group around remember must balance the same way, or composition breaks.
        composer.startReplaceableGroup(-1165102418);
        if ((defaults & 2) != 0) {
            applyStart = true;
        }
        if ((defaults & 4) != 0) {
            applyTop = true;
        }
        if ((defaults & 8) != 0) {
            applyEnd = true;
        }
        if ((defaults & 0x10) != 0) {
            applyBottom = true;
        }
        float additionalBottom = 0.0F;
        float additionalStart = (defaults & 0x20) != 0 ? 0.0F : 0.0F;
        float additionalTop = (defaults & 0x40) != 0 ? 0.0F : 0.0F;
        float additionalEnd = (defaults & 0x80) != 0 ? 0.0F : 0.0F;
        if ((defaults & 0x100) != 0) {
            additionalBottom = 0.0F;
        }
        // Trace start and end are each guarded by the same check, so they pair up only while
        // tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1165102418, changed, -1,
                    "com.google.accompanist.insets.rememberInsetsPaddingValues (Padding.kt:395)");
        }
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        composer.startReplaceableGroup(511388516);
        boolean invalid = composer.changed(density) | composer.changed(insets);
        Object remembered = composer.rememberedValue();
        // Empty marks the first composition, when nothing has been remembered yet.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new com.google.accompanist.insets.i_2(insets, density);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        com.google.accompanist.insets.i_2 paddingValues = (com.google.accompanist.insets.i_2) remembered;
        paddingValues.c.setValue(applyStart);
        paddingValues.d_3.setValue(applyTop);
        paddingValues.e.setValue(applyEnd);
        paddingValues.f.setValue(applyBottom);
        paddingValues.g.setValue(additionalStart);
        paddingValues.h.setValue(additionalTop);
        paddingValues.i.setValue(additionalEnd);
        paddingValues.j.setValue(additionalBottom);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return paddingValues;
    }

    /**
     * Rounds half up via Math.round, clamping out-of-range input, so 3e9 gives Integer.MAX_VALUE
     * and -3e9 gives Integer.MIN_VALUE. NaN throws.
     */
    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E09 ? Integer.MAX_VALUE
                : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Math.round on a float already saturates at the int limits, so only NaN needs an explicit
     * check.
     */
    public static final int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Math.round on a double saturates at the long limits; NaN throws instead of returning 0.
     */
    public static final long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Picks the lightest read-only form by size: the shared empty list for 0, a singleton for 1,
     * and an unmodifiable copy otherwise, so later changes to the source list do not show through.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
        return size != 0
                ? size != 1 ? Collections.unmodifiableList(new ArrayList<>((Collection) list))
                : Collections.singletonList(CollectionsKt.single(list)) : EmptyList.INSTANCE;
    }

    /**
     * Same size-based choice as for lists; the copy is a LinkedHashMap, so iteration order of the
     * source is kept.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = MapsKt.emptyMap();
        }
        return result;
    }

    /**
     * Left to subclasses; no behavior or contract is defined here beyond these signatures.
     */
    public abstract Method getAccessor(Class type, Field field);

    public abstract Constructor getCanonicalConstructor(Class type);

    public abstract String[] getComponentNames(Class type);

    public abstract boolean isRecord(Class type);
}
