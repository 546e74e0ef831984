package t3

import cn.thinkingdata.tga.javasdk.a_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import thinkingdata.device.ApiResult
import thinkingdata.device.DeviceProperties

/**
 * Consumer of the analytics client's messages. Type 16: the target is the [DeviceProperties]
 * whose queue stores each message as an event record (type 0); until the uploader exists the
 * records wait in its pending list. Type 18 holds the file manager's included empty-list layout.
 */
class AnalyticsLogger(@JvmField val target: Any, @JvmField val type: Int) : a_2.Consumer {

    /** Type 18: the target is the empty-list layout included in the file manager page. */
    val emptyLayout: Any
        get() = target

    override fun add(message: MutableMap<String, Any>) {
        when (type) {
            16 -> {
                val properties = target as DeviceProperties
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                dateFormat.timeZone = TimeZone.getDefault()
                val record = ApiResult(0, DeviceProperties.mapToJson(message, dateFormat).toString().toByteArray())
                synchronized(properties) {
                    if (properties.listener == null) {
                        @Suppress("UNCHECKED_CAST")
                        (properties.pendingList as ArrayList<Any>).add(record)
                    } else {
                        properties.backlogStore.m(record)
                    }
                }
            }
        }
    }

    override fun flush() {
        when (type) {
            16 -> {
                val uploader = (target as DeviceProperties).listener ?: return
                (uploader.handler as android.os.Handler).sendEmptyMessage(1)
            }
        }
    }

    override fun close() {
    }
}
