package com.bumptech.glide.load.resource.bitmap

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at the data of a video frame request (a file, uri or buffer). */
interface d0_2 {
    fun g(mediaMetadataRetriever: MediaMetadataRetriever, data: Any?)
}
