package com.zenralix.matrix.api

import okhttp3.OkHttpClient

/**
 * The app's shared HTTP client for its protobuf API, made on first use by
 * [MatrixOkHttpClientProvider].
 */
object HttpClientHolder {
    @JvmField
    val clientLazy: Lazy<OkHttpClient> = lazy(MatrixOkHttpClientProvider)
}
