/*
 * Declares a Retrofit service whose single suspending call POSTs a NotificationRequest body to
 * /tool-api/get-contents and returns the wrapped NotificationResponse.
 */
package com.manager.brilliant.cimini.function.api

import com.zenralix.matrix.api.MatrixResponse
import com.zenralix.notification.nano.RecallProto.NotificationRequest
import com.zenralix.notification.nano.RecallProto.NotificationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {
    @POST("/tool-api/get-contents")
    suspend fun getNotification(@Body request: NotificationRequest): MatrixResponse<NotificationResponse>
}
