package com.zenralix.attribute

import com.zenralix.attribute.nano.AttributeProto.AttributeRequest
import com.zenralix.attribute.nano.AttributeProto.AttributeResponse
import com.zenralix.matrix.api.MatrixResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the self-attribution server; the reply is wrapped in MatrixResponse.
 */
interface AttributeApi {
    @POST("tool-api/self-attribute")
    suspend fun getAttribute(@Body request: AttributeRequest): MatrixResponse<AttributeResponse>
}
