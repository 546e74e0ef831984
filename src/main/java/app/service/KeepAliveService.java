package app.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper;

import lifecycle.ScreenEventReceiver;

/**
 * Base of the keep-alive service: runs in the foreground with the resident notification (id
 * 10101, the one ResidentNotificationHelper posts), posts it again when the user swipes it away
 * ("fgs_dismissed"), and keeps the running instance reachable.
 */
public class KeepAliveService extends Service {
    public static KeepAliveService instance;

    private ScreenEventReceiver dismissReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        dismissReceiver = new ScreenEventReceiver(this, 11);
        ContextCompat.registerReceiver(this, dismissReceiver, new IntentFilter("fgs_dismissed"), ContextCompat.RECEIVER_NOT_EXPORTED);
        refreshNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        refreshNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Rebuilds the resident notification and (re)enters the foreground with it.
     */
    public void refreshNotification() {
        try {
            Notification notification = ResidentNotificationHelper.buildResidentNotification(this);
            Intent dismissed = new Intent("fgs_dismissed").setPackage(getPackageName());
            notification.deleteIntent = PendingIntent.getBroadcast(this, 10101, dismissed,
                    Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            startForeground(10101, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onForegroundDismissed() {
        refreshNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        if (dismissReceiver != null) {
            try {
                unregisterReceiver(dismissReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            dismissReceiver = null;
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
