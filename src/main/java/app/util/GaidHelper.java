package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import u5.AppSettings;
import u5.PrefFactory;

/**
 * The Google advertising id (GAID), cached in memory and in the "matrix" preferences and fetched
 * again at most once a day from Play services' advertising id service. These are AppHelper's gaid
 * members (app/util/AppHelper.java, still in pending/ for its other dependencies); callers lock on
 * this class as getGaid does.
 */
public abstract class GaidHelper {
    /** -1 until the cached values have been read from the preferences. */
    public static volatile long gaidRetrieveTime = -1;
    public static String gaid = "";

    /**
     * Returns the cached id; when the last fetch is more than a day old a new one is started on a
     * background thread, and if there is no cached id yet the caller waits up to five seconds.
     */
    public static synchronized String getGaid(Context context) {
        AppSettings matrix = PrefFactory.getInstance(context).getStore("matrix");
        if (TextUtils.isEmpty(gaid) && gaidRetrieveTime < 0) {
            gaidRetrieveTime = matrix.getLong("key_gaid_retrieve_time", 0L);
            gaid = matrix.getString("gaid", "");
        }
        long now = System.currentTimeMillis();
        if (now - gaidRetrieveTime > TimeUnit.DAYS.toMillis(1)) {
            gaidRetrieveTime = now;
            matrix.edit().putLong("key_gaid_retrieve_time", now).apply();
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Thread fetch = new Thread(() -> {
                try {
                    retrieveGaid(app, 5000L);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            });
            fetch.start();
            if (TextUtils.isEmpty(gaid)) {
                try {
                    fetch.join(5000L);
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return gaid;
    }

    /** Binds to the advertising id service, reads the id and stores it. */
    private static void retrieveGaid(Context context, long timeoutMillis) throws Exception {
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) {
                    binders.offer(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        try {
            IBinder binder = binders.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (binder == null) {
                return;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                binder.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            gaid = id != null ? id : "";
            PrefFactory.getInstance(context).getStore("matrix").edit().putString("gaid", gaid).apply();
        } finally {
            context.unbindService(connection);
        }
    }
}
