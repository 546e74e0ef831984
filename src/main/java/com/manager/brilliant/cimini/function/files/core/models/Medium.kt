package com.manager.brilliant.cimini.function.files.core.models

import java.io.Serializable

/**
 * One file of the "media" table: its name, path, folder, times, size and the type bits
 * ([TYPE_IMAGE], [TYPE_VIDEO], [TYPE_AUDIO], [TYPE_DOCUMENT], [TYPE_OTHER]).
 */
data class Medium(
    var id: Long?,
    var name: String,
    var path: String,
    var parentPath: String,
    var modified: Long,
    var taken: Long,
    var size: Long,
    var type: Int,
    var videoDuration: Int,
    var isFavorite: Boolean,
    var deletedTS: Long,
    var fileMd5: String?,
) : Serializable {

    fun isImage() = type == TYPE_IMAGE

    fun isVideo() = type == TYPE_VIDEO

    fun isAudio() = type == TYPE_AUDIO

    fun isApk() = path.endsWith(".apk", true)

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 8
        const val TYPE_DOCUMENT = 16
        const val TYPE_OTHER = 32
    }
}
