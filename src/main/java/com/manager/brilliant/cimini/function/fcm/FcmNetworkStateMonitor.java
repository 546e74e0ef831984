/*
 * Runs a one-shot network callback that, once a network matching its registration becomes
 * available, starts a Firebase Messaging task on the messaging executor. It attaches a completion
 * listener to that task, then unregisters itself through the lazily obtained connectivity manager.
 * The static instance field is shared with FcmTokenHandler, which registers a new monitor only
 * while that field is null.
 */
package com.manager.brilliant.cimini.function.fcm;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.browser.trusted.c;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FcmNetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    /**
     * Set by FcmTokenHandler.requestSendFcmMessage just before it registers the callback, and
     * cleared in onAvailable.
     */
    public static FcmNetworkStateMonitor instance;
    public static final Lazy connectivityManager = LazyKt.lazy(ConnectivityManagerProvider.INSTANCE);

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        int retryCount = MMFcmMessagingService.retryCount;
        FirebaseMessaging messaging = FirebaseMessaging.c();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // The work posted to the messaging executor receives taskCompletionSource, and the
        // listener added on the next line runs when that task completes.
        messaging.f.execute(new c(19, messaging, taskCompletionSource));
        taskCompletionSource.getTask().addOnCompleteListener(new androidx.compose.foundation.gestures.snapping.a_2(1));
        // one-shot callback: unregister once a network is available
        FcmNetworkStateMonitor monitor = instance;
        if (monitor != null) {
            ((ConnectivityManager) connectivityManager.getValue()).unregisterNetworkCallback(monitor);
        }
        // Cleared even when no monitor was stored, so the null check in requestSendFcmMessage lets
        // the next offline call register a fresh callback.
        instance = null;
    }
}
