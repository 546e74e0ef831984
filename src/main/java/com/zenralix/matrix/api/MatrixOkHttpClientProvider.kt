/*
 * Builds a new OkHttpClient each time it is invoked, with 30-second connect, read and write
 * timeouts and a 10 MiB (10,485,760-byte) disk cache in "ok_cache_ok" under the cache directory.
 * It adds a custom host verifier, RequestInterceptor and a CallRegistry event listener factory.
 * Interceptors listed on MatrixOkHttpClient are added after RequestInterceptor, so they run after
 * it.
 */
package com.zenralix.matrix.api

import coil.decode.v_2
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Global OkHttpClient constructor.
 */
internal object MatrixOkHttpClientProvider : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        val interceptors = MatrixOkHttpClient.interceptors

        val context = v_2.a_4
        val cacheDirectory = File(context.cacheDir, "ok_cache_ok")
        val cache = Cache(cacheDirectory, 10 * 1024 * 1024)
        val clientBuilder = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .hostnameVerifier(HostVerifier())
            .cache(cache)
            .addInterceptor(RequestInterceptor())
            .eventListenerFactory(CallRegistry())

        // Extra interceptors registered on MatrixOkHttpClient
        interceptors.forEach {
            clientBuilder.addInterceptor(it)
        }

        return clientBuilder.build()
    }
}
