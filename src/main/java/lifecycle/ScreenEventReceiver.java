package lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.policy.PolicyManager2;
import app.service.KeepAliveService;
import com.bumptech.glide.d;
// import com.facebook.CustomTabActivity;
// import com.facebook.CustomTabMainActivity;
import com.facebook.appevents.l_2;
import com.global.ads.internal.ScreenStateDispatcher;
import com.google.firebase.messaging.FirebaseMessaging;
// import com.manager.brilliant.cimini.function.battery.BatteryInfoViewModel;
import com.manager.brilliant.cimini.function.recall.handler.HeadsUpLoopInfo;
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLoopHandler;
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLooperHandler;
import h2.FileLockGuard;
// import messaging.SyncTask;
import u5.PrefFactory;
// import app.info.InfoProvider;
import thinkingdata.device.ThinkingDataSync;

/**
 * One receiver class for several broadcasts. type picks the branch in onReceive and fixes what
 * target must hold.
 */
public final class ScreenEventReceiver extends BroadcastReceiver {
    public static ScreenEventReceiver instance;

    // Selects which receiver behaviour onReceive runs.
    public final int type;

    public Object target;

    public ScreenEventReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

//    /**
//     * target must be a SyncTask here.
//     */
//    public final void registerConnectivityReceiver() {
//        if (Log.isLoggable("FirebaseMessaging", 3)) {
//        }
//        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
//        SyncTask syncTask = (SyncTask) this.target;
//        syncTask.firebaseMessaging.b.registerReceiver(this, intentFilter);
//    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // For type 3, super.finalize runs in finally even if unregistering throws.
        switch (this.type) {
            case 3:
                try {
                    LocalBroadcastManager.getInstance((Context) this.target).unregisterReceiver(this);
                    return;
                } finally {
                    super.finalize();
                }
            default:
                super.finalize();
                return;
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            /* case 0 is Glide's connectivity monitor under the names AdLoadCallback/InfoProvider/AdSourceKeys, which hold none of
               its members (isConnected, requestManager, restartRequests; Glide runs its own); cases 1-2 need the Facebook custom-tab activities:
            case 0:
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.target;
                // Keeps the old state so that only a real change is acted on. Repeated broadcasts
                // with the same state do nothing.
                boolean wasConnected = adLoadCallback.isConnected;
                adLoadCallback.isConnected = AdLoadCallback.checkConnected(context);
                if (wasConnected != ((AdLoadCallback) this.target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        boolean connectedNow = ((AdLoadCallback) this.target).isConnected;
                    }
                    AdLoadCallback adLoadCallback2 = (AdLoadCallback) this.target;
                    InfoProvider infoProvider = adLoadCallback2.listener;
                    boolean connected = adLoadCallback2.isConnected;
                    // On reconnect, requests are restarted while holding the requestManager lock.
                    // On disconnect, only the null check from getClass runs.
                    if (connected) {
                        synchronized ((com.bumptech.glide.m) infoProvider.requestManager) {
                            ((AdSourceKeys) infoProvider.tracker).restartRequests();
                        }
                        return;
                    } else {
                        infoProvider.getClass();
                        return;
                    }
                }
                return;
            case 1:
                ((CustomTabActivity) this.target).finish();
                return;
            case 2:
                Intent intent2 = new Intent((CustomTabMainActivity) this.target, (Class<?>) CustomTabMainActivity.class);
                int i = CustomTabMainActivity.c;
                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // 603979776 is FLAG_ACTIVITY_SINGLE_TOP (536870912) plus FLAG_ACTIVITY_CLEAR_TOP
                // (67108864). An existing CustomTabMainActivity is reused rather than stacked.
                intent2.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(intent2);
                return;
            */
            case 3:
                l_2 eventLogger = l_2.i(context);
                String eventName = "bf_" + intent.getStringExtra("event_name");
                Bundle bundleExtra = intent.getBundleExtra("event_args");
                Bundle bundle = new Bundle();
                // Characters other than letters, digits, space, underscore and hyphen become
                // hyphens. Leading and trailing spaces and hyphens are then stripped, so "  a.b!"
                // becomes "a-b". Keys that clean to the same string overwrite each other. A
                // missing bundle or a non-String value throws.
                for (String str : bundleExtra.keySet()) {
                    bundle.putString(str.replaceAll("[^0-9a-zA-Z _-]", "-").replaceAll("^[ -]*", "").replaceAll("[ -]*$", ""), (String) bundleExtra.get(str));
                }
                eventLogger.d(bundle, eventName);
                return;
            case 4:
                ((ScreenStateDispatcher) this.target).onReceive(context, intent);
                return;
            /* case 5 waits on messaging.SyncTask (it comes back when that builds):
            case 5:
                SyncTask syncTask = (SyncTask) this.target;
                // After the first connected delivery, target is null, so later deliveries do
                // nothing.
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                    }
                    SyncTask syncTask2 = (SyncTask) this.target;
                    syncTask2.firebaseMessaging.getClass();
                    FirebaseMessaging.b(0L, syncTask2);
                    ((SyncTask) this.target).firebaseMessaging.b.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            */
            case 6:
                String action = intent.getAction();
                // Throws on a broadcast with no action.
                action.getClass();
                if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    PolicyManager2 policyManager2 = (PolicyManager2) this.target;
                    boolean updateEnabled = policyManager2.config.enabled;
                    NetworkInfo activeNetworkInfo = policyManager2.connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                        // The lock is released in finally even when reading or scheduling throws.
                        FileLockGuard lockGuard = ((PolicyManager2) this.target).configLock.a();
                        try {
                            PersistableBundle updateBundle = PolicyManager2.readBundle(((PolicyManager2) this.target).updaterFile);
                            ((PolicyManager2) this.target).scheduleUpdate(updateBundle, true);
                            return;
                        } finally {
                            lockGuard.release();
                        }
                    }
                    return;
                }
                return;
            case 7:
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) ((ThinkingDataSync) this.target).connectivityManager).getActiveNetworkInfo();
                if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                    ((Handler) ((ThinkingDataSync) this.target).handler).removeMessages(1);
                    ((Handler) ((ThinkingDataSync) this.target).handler).sendEmptyMessage(1);
                    ((Handler) ((ThinkingDataSync) this.target).handler).removeMessages(2);
                    ((Handler) ((ThinkingDataSync) this.target).handler).sendEmptyMessageDelayed(2, 30000L);
                    return;
                }
                ((Handler) ((ThinkingDataSync) this.target).handler).removeMessages(2);
                return;
            /* case 8 waits on BatteryInfoViewModel (it comes back when that builds):
            case 8:
                d.j(context, "context");
                d.j(intent, "intent");
                if (intent.getAction() != null) {
                    String action2 = intent.getAction();
                    if (action2 != null) {
                        // Switches on String.hashCode of the three actions. equals still confirms
                        // each match, because different strings can share a hash.
                        int actionHash = action2.hashCode();
                        if (actionHash != -1886648615) {
                            if (actionHash != -1538406691) {
                                if (actionHash == 1019184907 && action2.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                                    ((BatteryInfoViewModel) this.target).setCharging(true);
                                    return;
                                }
                                return;
                            }
                            if (action2.equals("android.intent.action.BATTERY_CHANGED")) {
                                ((BatteryInfoViewModel) this.target).updateFromIntent(intent);
                                return;
                            }
                            return;
                        }
                        if (action2.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                            ((BatteryInfoViewModel) this.target).setCharging(false);
                            ((BatteryInfoViewModel) this.target).preferences.edit().putBoolean("fast_charge_enable", false).apply();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            */
            case 9:
                if (context == null || intent == null) {
                    return;
                }
                // Screen off stops the loop. Unlocking restarts it only when page_recall's
                // rc_loop_h_u_when_un_lk is true (default false) and canLoop allows it.
                if (d.e(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    ((RecallHeadsUpLoopHandler) this.target).removeMessages(1);
                    return;
                } else {
                    if (d.e(intent.getAction(), "android.intent.action.USER_PRESENT") && PrefFactory.get(context).getStore("page_recall").getBoolean("rc_loop_h_u_when_un_lk", false)) {
                        ((RecallHeadsUpLoopHandler) this.target).removeMessages(1);
                        if (((RecallHeadsUpLoopHandler) this.target).canLoop()) {
                            ((RecallHeadsUpLoopHandler) this.target).sendEmptyMessage(1);
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 10:
                if (context == null || intent == null) {
                    return;
                }
                if (d.e(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    ((RecallHeadsUpLooperHandler) this.target).removeMessages(1);
                    return;
                }
                if (d.e(intent.getAction(), "android.intent.action.USER_PRESENT") && PrefFactory.get(context).getStore("page_recall").getBoolean("rc_loop_h_u_when_un_lk", false)) {
                    ((RecallHeadsUpLooperHandler) this.target).removeMessages(1);
                    RecallHeadsUpLooperHandler recallHeadsUpLooperHandler = (RecallHeadsUpLooperHandler) this.target;
                    HeadsUpLoopInfo headsUpLoopInfo = recallHeadsUpLooperHandler.getNotifyQueue().peek();
                    boolean channelEnabled = false;
                    // An empty queue or a failing channel check counts as disabled, so nothing is
                    // sent.
                    if (headsUpLoopInfo != null) {
                        try {
                            channelEnabled = recallHeadsUpLooperHandler.isChannelEnabled(headsUpLoopInfo.getChannelId());
                        } catch (Exception ignored) {
                        }
                    }
                    if (channelEnabled) {
                        ((RecallHeadsUpLooperHandler) this.target).sendEmptyMessage(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                // TextUtils.equals tolerates a null action.
                if (TextUtils.equals("fgs_dismissed", intent.getAction())) {
                    ((KeepAliveService) this.target).getClass();
                    ((KeepAliveService) this.target).onForegroundDismissed();
                    return;
                }
                return;
        }
    }

    /* waits on messaging.SyncTask:
    public ScreenEventReceiver(SyncTask syncTask) {
        this.type = 5;
        this.target = syncTask;
    }
    */

    public ScreenEventReceiver(Context context) {
        this.type = 3;
        // Holds the application context so the receiver does not keep an activity alive.
        this.target = context.getApplicationContext();
    }
}
