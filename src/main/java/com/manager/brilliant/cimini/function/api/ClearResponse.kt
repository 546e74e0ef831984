/*
 * Empties the given notification response in place and returns that same instance.
 */
package com.manager.brilliant.cimini.function.api

import com.zenralix.notification.nano.RecallProto.NotificationResponse

internal class ClearResponse {
    operator fun invoke(response: NotificationResponse) =
        response.apply {
            this.clear()
        }
}
