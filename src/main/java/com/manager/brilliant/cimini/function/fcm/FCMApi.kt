/*
 * Declares the two Retrofit POST endpoints, relative to the client's base URL, that the messaging
 * service calls from coroutines: one sends a token request and the other uploads updated client
 * info.
 */
package com.manager.brilliant.cimini.function.fcm

import com.zenralix.fcm.nano.FcmProto.FcmTokenRequest
import com.zenralix.fcm.nano.FcmProto.FcmTokenResponse
import com.zenralix.matrix.api.MatrixResponse
import com.zenralix.matrix.nano.MatrixProto.HttpProtoResponse
import fcm.nano.Fcm.UpdateClientInfoRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FCMApi {

    @POST("tool-api/fcm/fcm-token")
    suspend fun requestFCMHighPriority(@Body fcmTokenRequest: FcmTokenRequest): MatrixResponse<FcmTokenResponse>

    @POST("tool-api/update-client-info")
    suspend fun sendNewTokenToServer(@Body updateClientInfoRequest: UpdateClientInfoRequest): MatrixResponse<HttpProtoResponse>

}
