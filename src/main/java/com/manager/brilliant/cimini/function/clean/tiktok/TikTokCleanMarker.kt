package com.manager.brilliant.cimini.function.clean.tiktok

import java.io.File

/**
 * One TikTok file found by the scan (its kind, path, file and size), selected for cleaning until
 * the user unticks it. The view model also registers one as its delete listener.
 */
class TikTokCleanMarker(
    @JvmField val type: TikTokType = TikTokType.VIDEO,
    @JvmField val path: String = "",
    @JvmField val file: File = File(path),
    @JvmField val size: Long = 0L
) {
    @JvmField
    var selected: Boolean = true
}
