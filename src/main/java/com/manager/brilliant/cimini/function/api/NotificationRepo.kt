/*
 * Lazily creates one NotificationApi and offers two entry points to it: a suspend function
 * forwarding the caller's request, and a coroutine block sending a default-constructed request.
 */
package com.manager.brilliant.cimini.function.api

import com.bumptech.glide.e_2
import com.zenralix.matrix.api.MatrixResponse
import com.zenralix.notification.nano.RecallProto.NotificationRequest
import com.zenralix.notification.nano.RecallProto.NotificationResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.Body

object NotificationRepo {
    private val notificationApi: NotificationApi by lazy {
        // The base address is the cimini.baseurl system property, else the fixed fallback; it is
        // read only once, on first access, because lazy caches the created API.
        e_2.N(System.getProperty("cimini.baseurl") ?: "https://service-two.example/")
            .create(NotificationApi::class.java)
    }

    suspend fun getNotification(
        @Body request: NotificationRequest
    ): MatrixResponse<NotificationResponse> {
        return notificationApi.getNotification(request)
    }

    // Requests notification contents with an empty request
    val getNotificationBlock: suspend CoroutineScope.() -> MatrixResponse<NotificationResponse> = {
        notificationApi.getNotification(NotificationRequest())
    }
}
