/*
 * Handles two FCM paths. requestSendFcmMessage checks the active network and forwards the message
 * to MMFcmMessagingService.Companion when connected. When offline, it registers
 * FcmNetworkStateMonitor and returns. sendNewTokenToServer stores the token, passes it to Adjust
 * and resets the service's retry counter. It then asks Firebase Analytics for the app instance id
 * on a shared executor and hands the result, with the token, to TokenCompleteListener.
 */
package com.manager.brilliant.cimini.function.fcm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.manager.brilliant.cimini.MApp;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import callables.AppInstanceIdCallable;
import app.config.Caches;
import executors.AnalyticsExecutor;
import listeners.TokenCompleteListener;
import t3.AppLocator;
import u5.AppSettings;

public final class FcmTokenHandler {
    /**
     * Static entry point that forwards the token and the completed task to
     * MMFcmMessagingService.Companion.sendNewTokenToServer.
     */
    public static void sendNewTokenToServer$lambda$1(String token, Task task) {
        MMFcmMessagingService.Companion.sendNewTokenToServer(token, task);
    }

    public static void requestSendFcmMessage(String message) {
        String baseUrl = MApp.Companion.getBASEURL();
        Context context = AppLocator.getApp();
        boolean connected;
        // A missing connectivity service or any exception while reading it counts as offline, so
        // the method takes the register-and-return path instead of throwing.
        try {
            ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
            if (systemService != null) {
                NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                // A network that is still connecting counts as connected, so the message is
                // forwarded before the link is fully up.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            } else {
                connected = false;
            }
        } catch (Exception e) {
            connected = false;
        }
        if (!connected) {
            // offline: wait for a network with internet capability
            if (FcmNetworkStateMonitor.instance == null) {
                NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
                // The field is set before registering, so a second offline call skips registration
                // until onAvailable clears it.
                FcmNetworkStateMonitor monitor = FcmNetworkStateMonitor.instance = new FcmNetworkStateMonitor();
                ((ConnectivityManager) FcmNetworkStateMonitor.connectivityManager.getValue()).registerNetworkCallback(request, monitor);
            }
            // On this path the message is not passed to MMFcmMessagingService.
            return;
        }
        MMFcmMessagingService.Companion.requestSendFcmMessage(message);
    }

    public static void sendNewTokenToServer(String token) {
        AppSettings commonCache = Caches.commonCache;
        // apply writes the preference asynchronously, so the method does not wait for the disk.
        Caches.commonCache.edit().putString("key_fcm_token", token).apply();
        String baseUrl = MApp.Companion.getBASEURL();
        Adjust.setPushToken(token, AppLocator.getApp());
        MMFcmMessagingService.retryCount = 0;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppLocator.getApp());
        Task task;
        try {
            AnalyticsExecutor executor;
            // Locking on FirebaseAnalytics.class means concurrent callers create the executor
            // field b at most once and then share it; its queue holds up to 100 tasks.
            synchronized (FirebaseAnalytics.class) {
                if (firebaseAnalytics.b == null) {
                    firebaseAnalytics.b = new AnalyticsExecutor(TimeUnit.SECONDS, new ArrayBlockingQueue<>(100));
                }
                executor = firebaseAnalytics.b;
            }
            task = Tasks.call(executor, new AppInstanceIdCallable(firebaseAnalytics, 2));
        } catch (RuntimeException e) {
            firebaseAnalytics.a.zzA(5, "Failed to schedule task for getAppInstanceId", null, null, null);
            task = Tasks.forException(e);
        }
        // Attached on both the success and the failure path, so the listener always receives the
        // token.
        task.addOnCompleteListener(new TokenCompleteListener(token, 2));
    }
}
