/*
 * Ignores the passed response and returns the newResponse supplied at construction instead.
 */
package com.manager.brilliant.cimini.function.api

import com.zenralix.notification.nano.RecallProto.NotificationResponse

internal class UpdateNotification(
    private val newResponse: NotificationResponse
) {
    operator fun invoke(response: NotificationResponse) = newResponse
}
