package com.manager.brilliant.cimini.function.files.core.models

/** A folder's chosen cover: the folder path and the cover file's path, as stored in "album_covers". */
data class AlbumCover(val path: String, val tmb: String)
