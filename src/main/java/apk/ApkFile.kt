package apk

import android.graphics.drawable.Drawable

/** An APK file found in shared storage, with the details read from its archive. */
data class ApkFile(
    val icon: Drawable,
    val path: String,
    val title: String,
    val versionCode: Int,
    val versionName: String?,
    val fileSize: Long,
    val lastModified: Long,
    val packageName: String,
    val isInstalled: Boolean
)
