package com.manager.brilliant.cimini.function.notification;

/**
 * The name the recall code (com.bumptech.glide.d, DispatchReceiver) gives QuiteNotification: the
 * function reminders are posted, cancelled and read through QuiteNotification's static members.
 */
public abstract class NotificationHelper extends QuiteNotification {
}
