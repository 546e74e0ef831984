package com.zenralix.matrix.api

import okhttp3.Interceptor

/**
 * The shared API client's registry of extra interceptors, added after [RequestInterceptor] when
 * [MatrixOkHttpClientProvider] builds the client.
 */
object MatrixOkHttpClient {
    @JvmField
    val interceptors: MutableList<Interceptor> = mutableListOf()
}
