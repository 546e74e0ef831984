/*
 * The integer type chooses which loader build returns, while the other overrides open and close
 * read-only file descriptors, feed a ByteBuffer to a metadata retriever and return fixed values.
 * The companion object checks usage-stats access and launches PasswordActivity. The secondary
 * constructor narrows a channel number to a type.
 */
package app.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

import com.velnozo.applock.PasswordActivity
import com.bumptech.glide.load.resource.bitmap.c0_2
import com.bumptech.glide.load.resource.bitmap.d0_2
import com.ralrobex.similarphoto.SimilarPhotoMgr
import com.google.android.gms.ads.rewarded.RewardItem

import model.AdDispatcher
import model.DelegatingLoader
import model.Loader
import model.LoaderFactory
import model.MultiLoaderFactory
import model.SimpleLoader
import model.SourceModel

import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer

import lifecycle.NativeStyleLayout
import lifecycle.DelayedStateCheck

import integrity.PrefsChangeListener

import util.Adapter

class MediaFetcher(
    @JvmField var type: Int
) : common.Component, LoaderFactory, AdDispatcher, d0_2,
    lifecycle.Tracker, DelayedStateCheck, support.Feature, RewardItem, integrity.InstanceFactory {

    override fun getDataClass(): Class<ParcelFileDescriptor> = ParcelFileDescriptor::class.java

    /**
     * The descriptor must later be released through close below, which casts its argument back to
     * ParcelFileDescriptor.
     */
    override fun open(file: File): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun accept(data: Any?) {}

    /**
     * Data that is not a ByteBuffer makes the cast throw ClassCastException before the retriever
     * is touched.
     */
    override fun g(
        mediaMetadataRetriever: MediaMetadataRetriever, data: Any?
    ) = mediaMetadataRetriever.setDataSource(c0_2(data as ByteBuffer))

    fun logError(e: Throwable) {
        val tag = "GlideExecutor"
        Log.isLoggable(tag, Log.ERROR)
    }

    /**
     * Calls onStart on the requester at once instead of storing it, so removeListener has nothing
     * to undo.
     */
    override fun addListener(requester: NativeStyleLayout) = requester.onStart()

    override fun close(data: Any) = (data as ParcelFileDescriptor).close()

    override fun removeListener(requester: NativeStyleLayout) {}

    override fun create(): Any = PrefsChangeListener("StandardIntegrity")

    /**
     * Type 15 gives a SimpleLoader over Adapter(this, 6) and type 17 wraps the
     * Uri-to-ParcelFileDescriptor loader; every other type, such as 1, wraps the
     * SourceModel-to-InputStream loader with second argument 1.
     */
    override fun build(multiFactory: MultiLoaderFactory): Loader = when (type) {
        15 -> SimpleLoader(
            Adapter(this, 6),
            0
        )
        17 -> DelegatingLoader(
            multiFactory.build(Uri::class.java, ParcelFileDescriptor::class.java),
            0
        )
        else -> DelegatingLoader(
            multiFactory.build(SourceModel::class.java, InputStream::class.java),
            1
        )
    }

    override fun getAmount(): Int = 1
    override fun getType(): String = ""

    companion object {
        @JvmStatic
        fun getInstance(): SimilarPhotoMgr = SimilarPhotoMgr.sInstance.value

        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean {
            // Checks this app's own uid and package without throwing; only MODE_ALLOWED counts, so
            // MODE_DEFAULT or MODE_IGNORED return false.
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                context.applicationInfo.uid, context.packageName
            )
            return mode == AppOpsManager.MODE_ALLOWED
        }

        /**
         * 启动密码页面
         * @param context 上下文
         * @param pkg 应用包名
         * @param appName 应用名称
         * @param type 类型
         * @param isChangePassword 是否修改密码
         * @param isFromRecall 是否来自召回
         * @param isFromRecommend 是否来自推荐
         */
        @JvmStatic
        fun startPasswordActivity(
            context: Context,
            pkg: String = "",
            appName: String = "",
            type: Int = 0,
            isChangePassword: Boolean = false,
            isFromRecall: Boolean,
            isFromRecommend: Boolean
        ) {
            val intent = Intent(context, PasswordActivity::class.java).apply {
                putExtra("type", type)
                putExtra("package", pkg)
                putExtra("app_name", appName)
                putExtra("key_is_from_recommend", isFromRecommend)
                putExtra("key_is_from_recall", isFromRecall)
                putExtra("is_change_password", isChangePassword)
            }
            // 如果不是Activity上下文，添加FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) {
                // Plain assignment is enough here because no flags were set on this intent before.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * The second argument is ignored; channels 2 to 7, 9 to 11, 25 and 26 pass through, and any
     * other value, such as 8 or 15, becomes 1, so this constructor never reaches the 15 or 17
     * branch of build.
     */
    constructor(channel: Int, unused: Int) : this(
        when (channel) {
            2 -> channel
            3 -> channel
            4 -> channel
            5 -> channel
            6 -> channel
            7 -> channel
            9 -> channel
            10 -> channel
            11 -> channel
            25 -> channel
            26 -> channel
            else -> 1
        }
    )
}
