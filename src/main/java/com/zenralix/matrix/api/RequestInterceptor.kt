package com.zenralix.matrix.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the shared API client; it sends each request on as it is.
 */
internal class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
