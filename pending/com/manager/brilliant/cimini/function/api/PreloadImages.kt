package com.manager.brilliant.cimini.function.api

import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.request.ImageRequest
import com.manager.brilliant.cimini.function.recall.manager.entity.PreloadImageBean
import t3.AppLocator as AppContext

internal class PreloadImages(
    private val request: Set<PreloadImageBean>
) {
    /**
     * Each request is only enqueued, so this returns before any image has loaded.
     */
    suspend fun run() {
        val ctx = AppContext.getApp()
        // A new loader is built on every run.
        val imageLoader = ImageLoader.Builder(ctx).components {
            add(BitmapFactoryDecoder.Factory())
        }.build()
        request.forEach {
            val imgRequest = ImageRequest.Builder(ctx).data(it.path)
            it.header.value.forEach { header ->
                try {
                    imgRequest.addHeader(header.key as String, header.value as String)
                } catch (_: Exception) {
                }
            }
            imageLoader.enqueue(imgRequest.build())
        }
    }
}
