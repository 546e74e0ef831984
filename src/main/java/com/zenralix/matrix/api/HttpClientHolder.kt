package com.zenralix.matrix.api

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's shared HTTP client for its protobuf API, made on first use: 30 s timeouts, and every
 * call's timings recorded by [CallRegistry].
 */
object HttpClientHolder {
    @JvmField
    val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .eventListenerFactory(CallRegistry())
            .build()
    }
}
