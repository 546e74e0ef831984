/*
 * Returns a new response that copies notifications and ttl and adds contentId to displayedIds. The
 * insertion-ordered set drops duplicates and keeps contentId first.
 */
package com.manager.brilliant.cimini.function.api

import com.zenralix.notification.nano.RecallProto.NotificationResponse

internal class ReportActionShow(
    private val contentId: String
) {
    operator fun invoke(response: NotificationResponse) =
        NotificationResponse().apply {
            val set = mutableSetOf<String>()
            set += contentId
            set += response.displayedIds
            this.notifications = response.notifications
            this.displayedIds = set.toTypedArray()
            this.ttl = response.ttl
        }
}
