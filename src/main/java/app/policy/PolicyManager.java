/*
 * Sets up policy handling for a given config and manages a debug notification. The constructor
 * records the debug flag in the default preferences, creates the PolicyManager2 helper that keeps
 * the update state, and then shows or removes the debug notification. Manual refreshes go through
 * forceUpdate. It edits the stored update bundle under the helper's lock, asks the helper to
 * schedule an update, and reports the outcome as an event.
 */
package app.policy;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.core.app.NotificationCompat;

import app.info.AppContext;
import app.preferences.PagePrefsEditor;
import app.preferences.PrefsStorage;
import app.preferences.ProtoSharedPreferences;

import com.zenralix.policy.AdConfigurationActivity;

import h2.FileLockGuard;

import java.util.HashMap;

import org.json.JSONObject;

import policycore.BasePolicyManager;
import policycore.PolicyConfig;
import u5.PrefFactory;

public final class PolicyManager extends BasePolicyManager {
    public final Context context;
    public PolicyConfig config;
    public final PrefsStorage matrix;
    public final PolicyManager2 notificationHelper;

    public PolicyManager(Context context, PolicyConfig config) {
        this.context = context;
        this.config = config;
        boolean debugMode = config.debugMode;
        AppContext.ensureLoaded(context);
        ProtoSharedPreferences protoSharedPreferences = (ProtoSharedPreferences) PrefFactory.get(context).getDefaultPreferences();
        PagePrefsEditor pagePrefsEditor = new PagePrefsEditor(protoSharedPreferences);
        // The debug flag is written before the helper is created.
        pagePrefsEditor.putBoolean("is_debug_mode", debugMode);
        pagePrefsEditor.apply();
        this.matrix = PrefFactory.get(context);
        this.matrix.getStore("matrix");
        // config is assigned first, so the helper receives a set value together with this manager
        // while construction is still running.
        this.notificationHelper = new PolicyManager2(context, this.config, this);
        showDebugNotification();
    }

    public final long getLastUpdateTime() {
        return this.notificationHelper.lastUpdateTime();
    }

    // Shows an ongoing notification that opens the ad configuration screen while debug mode is on.
    public final void showDebugNotification() {
        Context context = this.context;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Both posting branches use notification id 1, and the off path cancels that same id, so
        // calling this again after the config changes replaces or removes the single notification.
        if (this.config.debugMode) {
            Intent intent = new Intent(context, AdConfigurationActivity.class);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
            // From API 26 a channel is registered before posting; older versions build the
            // notification through NotificationCompat instead.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(retrofit2.b.b());
                Notification notification = retrofit2.b.a(new Notification.Builder(context)).setContentTitle("\u6d4b\u8bd5\u7b56\u7565").setContentIntent(activity).setContentText("\u6dfb\u52a0\u672c\u5730\u6d4b\u8bd5\u7b56\u7565").setAutoCancel(false).setSmallIcon(android.R.drawable.btn_radio).build();
                notification.flags = 32 | notification.flags;
                notificationManager.notify(1, notification);
                return;
            }
            notificationManager = (NotificationManager) context.getSystemService("notification");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(android.R.drawable.btn_radio).setContentTitle("\u6d4b\u8bd5\u7b56\u7565").setContentText("\u6dfb\u52a0\u672c\u5730\u6d4b\u8bd5\u7b56\u7565").setAutoCancel(false);
            builder.setDefaults(-1);
            builder.setContentIntent(activity);
            Notification notification = builder.build();
            notification.flags = 32 | notification.flags;
            notificationManager.notify(1, notification);
            return;
        }
        notificationManager.cancel(1);
    }

    public final void forceUpdate(HashMap extras) {
        PolicyManager2 updater = this.notificationHelper;
        // source is taken out of extras, so it is reported in the event but not merged into the
        // stored bundle; the caller's map is changed by this.
        String source = (String) extras.remove("source");
        FileLockGuard adShowCallback = updater.configLock.a();
        long uploadDelay;
        try {
            PersistableBundle bundle = PolicyManager2.readBundle(updater.updaterFile);
            if (extras.size() > 0) {
                updater.mergeExtras(extras, bundle);
            }
            uploadDelay = updater.scheduleUpdate(bundle, true);
        } finally {
            adShowCallback.release();
        }
        // A missing source is reported as an empty string.
        if (source == null) {
            source = "";
        }
        try {
            JSONObject event = new JSONObject();
            event.put("reason", "manual");
            event.put("source", source);
            event.put("upload_delay", uploadDelay);
            // Any failure while building or sending the event is caught and dropped, so reporting
            // cannot undo or interrupt the update already scheduled.
            updater.eventReporter.report("policy_force_update", event);
        } catch (Throwable ignored) {
        }
    }
}
