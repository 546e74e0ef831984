package com.manager.brilliant.cimini.function.recall.manager

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import t3.AppLocator
import com.velnozo.applock.DispatchReceiver

/**
 * Each call builds a new NotificationAlert and registers two more receivers, so calling it
 * repeatedly stacks duplicate registrations.
 */
internal object NotificationAlertFactory : () -> NotificationAlert {
    override fun invoke(): NotificationAlert =
        NotificationAlert().apply {
            // RECEIVER_NOT_EXPORTED limits both show and click broadcasts to senders inside this
            // app.
            ContextCompat.registerReceiver(
                AppLocator.getApp(),
                DispatchReceiver(5),
                IntentFilter(NotificationAlert.DELETE_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            ContextCompat.registerReceiver(
                AppLocator.getApp(),
                DispatchReceiver(4),
                IntentFilter(NotificationAlert.CANCEL_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
}
