/*
 * Bundles unrelated callback roles in one class whose mode field picks the branch taken in
 * writeToFile and convert. In writeToFile, mode 16 writes a ByteBuffer to a file and any other
 * mode writes a GIF's raw frame data. In convert, mode 0 wraps a protobuf message with device and
 * client info into a request body and any other mode parses a response body. Other members open
 * file streams, build a Uri loader, start the app-lock selection screen, turn profile JSON into a
 * Profile and lazily create one shared AppStore.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import coil.decode.v_2

import com.velnozo.applock.SelectLockAppsActivity
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.d
import com.bumptech.glide.load.engine.j0_2
import com.bumptech.glide.load.engine.l_2
import com.bumptech.glide.load.resource.bitmap.o_2
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.internal.Utility
import com.google.protobuf.nano.MessageNano
import com.zenralix.matrix.nano.MatrixProto

import cache.FileCache
import executor.ExecutorCallback
import gif.GifImage
import gifdecoder.FrameDecoder
import load.CacheKey
import load.DataEncoder
import load.LoadOptions
import load.ResultEncoder
import loader.DataLoader
import loader.DataLoaderFactory
import loader.FileOpener
import loader.LoaderFactories
import loader.UriStreamLoader
import manager.ManagerListener
import reflect.TypedValue
import store.AppStore
import util.BufferFiles

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

import app.info.DeviceInfoCollector

import kotlin.reflect.jvm.internal.impl.types.y_2

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter

// The mode selects which of the combined behaviours an instance provides.
class CodecAdapter(@JvmField var mode: Int) :
    FileCache,
    ExecutorCallback,
    DataEncoder,
    FileOpener,
    DataLoaderFactory,
    o_2,
    ResultEncoder,
    ManagerListener,
    Utility.GraphMeRequestWithCacheCallback,
    Converter<Any, Any>,
    TypedValue {

    // The second argument is not used.
    constructor(mode: Int, variant: Int) : this(mode)

    /**
     * The class argument is ignored; only mode is kept.
     */
    constructor(type: Class<*>, mode: Int) : this(mode)

    /**
     * Throws IllegalStateException on every call.
     */
    override fun getType(): y_2 = error("This method should not be called")

    override fun a(bitmap: Bitmap, pool: d) {}

    override fun d() {}

    override fun release() {}

    override fun openStream(file: File): Any = FileInputStream(file)

    override fun closeStream(stream: Any) {
        (stream as InputStream).close()
    }

    override fun getEncodeStrategy(options: LoadOptions): EncodeStrategy = EncodeStrategy.SOURCE

    override fun getDataClass(): Class<*> = InputStream::class.java

    /**
     * Returns true once the bytes reach the file and false on IOException; other exceptions, such
     * as a failed cast, propagate.
     */
    override fun writeToFile(data: Any, file: File, options: LoadOptions): Boolean = when (mode) {
        // Only 16 takes this branch, so an instance built with mode 0 treats data as a GIF
        // resource here.
        MODE_GLIDE_BYTE_BUFFER -> {
            data as ByteBuffer
            try {
                BufferFiles.write(data, file)
                true
            } catch (e: IOException) {
                Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
                false
            }
        }

        else -> {
            // The cast fails unless the holder yields a GifImage whose frame loader's decoder is a
            // FrameDecoder.
            val gif = (data as j0_2<*>).get() as GifImage
            try {
                // asReadOnlyBuffer gives a view with its own position and limit, so writing does
                // not move the decoder buffer's position or allow changes to its bytes.
                val buffer =
                    (gif.state.frameLoader.decoder as FrameDecoder).rawData.asReadOnlyBuffer()
                BufferFiles.write(buffer, file)
                true
            } catch (e: IOException) {
                Log.isLoggable("GifEncoder", Log.WARN)
                false
            }
        }
    }

    /**
     * Returning null means no cache file is offered for any key.
     */
    override fun getCacheFile(key: CacheKey): File? = null

    override fun onLoadComplete(key: CacheKey, writer: l_2) {}

    /**
     * Looks up the Uri-to-InputStream loader in the registry and wraps it, passing a fixed second
     * argument of 0.
     */
    override fun build(factories: LoaderFactories): DataLoader {
        val loadFactory = factories.loaderFor(Uri::class.java, InputStream::class.java)
        return UriStreamLoader(loadFactory, 0)
    }

    // Failures are ignored.
    override fun onFailure(error: FacebookException?) {}

    fun openLockAppsScreen(context: Context, isFromRecall: Boolean, isFromRecommend: Boolean) {
        val intent = android.content.Intent(context, SelectLockAppsActivity::class.java).apply {
            putExtra("key_is_from_recommend", isFromRecommend)
            putExtra("key_is_from_recall", isFromRecall)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws an exception.
            if (context !is Activity) {
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }

    /**
     * Mode 0 builds a request body; every other mode, including 16, parses a response body, so one
     * instance can't do both.
     */
    override fun convert(value: Any): Any? {
        return when (mode) {
            MODE_RETROFIT_REQUEST -> {
                value as MessageNano
                try {
                    // The caller's message is serialized into the data field of an envelope, and
                    // the envelope is serialized again before sending.
                    val httpProtoRequest = MatrixProto.HttpProtoRequest().apply {
                        deviceInfo = DeviceInfoCollector.buildDeviceInfo(v_2.a_4)
                        clientInfo = DeviceInfoCollector.buildClientInfo(v_2.a_4)
                        apiVersion = 2
                        data = MessageNano.toByteArray(value)
                    }
                    // The body carries the output of com.bumptech.glide.c.o rather than the raw
                    // envelope bytes.
                    val compressed = com.bumptech.glide.c.o(MessageNano.toByteArray(httpProtoRequest))
                    RequestBody.create(MediaType.get("application/x-protobuf"), compressed)
                } catch (e: Exception) {
                     // Any failure, including a failed cast, is rethrown wrapped with this
                     // message.
                     throw Exception("Build Request Error", e)
                }
            }
            else -> {
                value as ResponseBody
                try {
                    // value.bytes() reads the whole body into memory, and the bytes pass through
                    // com.bumptech.glide.c.l before parsing.
                    MatrixProto.HttpProtoResponse.parseFrom(com.bumptech.glide.c.l(value.bytes()))
                } catch (e: Exception) {
                    throw Exception("Parse HttpProtoResponse error", e)
                }
            }
        }
    }

    override fun onSuccess(profile: JSONObject?) {
        // A null profile ends the call; a missing id gives an empty string from optString, not
        // null, so a Profile is still built.
        val id = profile?.optString("id") ?: return
        val firstName = profile?.optString("first_name")
        val middleName = profile?.optString("middle_name")
        val lastName = profile?.optString("last_name")
        val name = profile?.optString("name")
        // optString returns an empty string for a missing link, so Uri.parse yields an empty Uri
        // rather than null.
        val linkUri = profile?.optString("link")?.let { Uri.parse(it) }
        val profileObj = Profile(id, firstName, middleName, lastName, name, linkUri)
        com.facebook.x_2.c().d(profileObj, true)
    }

    companion object {
        const val MODE_RETROFIT_REQUEST = 0
        const val MODE_GLIDE_BYTE_BUFFER = 16

        @JvmStatic
        fun obtainStore(cxt: Context): AppStore {
            // Double-checked locking: the outer check skips the lock once set, and the inner check
            // stops a thread that waited on the lock from building a second instance.
            if (AppStore.instance == null) {
                synchronized(AppStore::class) {
                    if (AppStore.instance == null) {
                        // Keeps the application context, so the singleton does not hold the passed
                        // Activity or Service.
                        AppStore.instance = AppStore(cxt.applicationContext)
                    }
                }
            }
            return AppStore.instance!!
        }
    }
}
