/*
 * Gathers device and app attributes into property maps keyed by "#"-prefixed names, and converts
 * nested maps, collections, arrays and dates into org.json structures. The constructor fills a
 * fixed map once with the OS, process name, OS version, manufacturer, model, screen size and app
 * version. It also resolves the device id and creates two lock files in app-private storage that
 * back the lock and store fields. getProperties copies that fixed map and adds the device id,
 * per-call values (language, network type, zone offset, carrier) and finally the caller's event
 * properties. The companion's three converters call one another recursively, with mapToJson as the
 * entry point.
 */
package thinkingdata.device

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.database.a_2
import com.bumptech.glide.d
import com.facebook.e_2
import com.facebook.x_2
import kotlin.jvm.internal.p_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Array
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import t3.AnalyticsLogger
import u5.PrefFactory

/**
 * Device properties.
 */
class DeviceProperties(context: Context) {
    @JvmField val context: Context
    @JvmField var listener: ThinkingDataSync? = null
    /**
     * Built once in the constructor and not modified afterwards by this class; getProperties
     * copies it before adding to it, so per-call values do not leak into later calls.
     */
    val presetProperties: HashMap<String, Any?>
    /**
     * Stays null or empty until ensureDeviceId obtains a non-empty value, which is then kept.
     */
    var deviceId: String? = null
    @JvmField val taskQueue: cn.thinkingdata.tga.javasdk.a_2

    val backlogLock: x_2
    @JvmField val backlogStore: e_2
    @JvmField val pendingList: ArrayList<*>
    @JvmField val uploaderLock: x_2

    init {
        taskQueue = cn.thinkingdata.tga.javasdk.a_2(AnalyticsLogger(this, 16))
        this.context = context
        // preset properties
        val properties = a_2.q("#os", "Android")

        var bundleId: String? = null
        // API 28 and later expose the current process name directly; older versions search the
        // running processes for this process id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bundleId = Application.getProcessName()
        } else {
            // only a matching running process counts; anything else falls back to ""
            var found = false
            try {
                val pid = android.os.Process.myPid()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (activityManager != null) {
                    val runningAppProcesses = activityManager.runningAppProcesses
                    if (runningAppProcesses != null) {
                        for (runningAppProcessInfo in runningAppProcesses) {
                            if (runningAppProcessInfo != null) {
                                if (runningAppProcessInfo.pid == pid) {
                                    bundleId = runningAppProcessInfo.processName
                                    found = true
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure here is only printed and leaves found false, so the empty-string
                // fallback below applies.
                e.printStackTrace()
            }
            if (!found) {
                bundleId = ""
            }
        }

        properties["#bundle_id"] = bundleId
        properties["#os_version"] = Build.VERSION.RELEASE
        properties["#manufacturer"] = Build.MANUFACTURER
        properties["#device_model"] = Build.MODEL

        // Only the first two elements of the returned value are used, as width and height.
        val screenSize = p_2.C(context)
        properties["#screen_width"] = screenSize[0]
        properties["#screen_height"] = screenSize[1]

        // Any failure, including an unknown package, leaves #app_version null instead of aborting
        // construction.
        var versionName: String?
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Throwable) {
            versionName = null
        }

        properties["#app_version"] = versionName
        presetProperties = properties
        // An empty id here is tolerated, because getProperties retries the lookup on every call
        // until it succeeds.
        ensureDeviceId()

        // Both lock files live in the app's private files directory and are created when absent; a
        // creation failure is only printed, and the lock object is built from the File either way.
        val backlogLockFile: File = context.getFileStreamPath("td_backlog.lock")
        if (!backlogLockFile.exists()) {
            try {
                backlogLockFile.createNewFile()
            } catch (exp: IOException) {
                exp.printStackTrace()
            }
        }
        backlogLock = x_2(backlogLockFile)

        val uploaderLockFile: File = context.getFileStreamPath("td_event_uploader.lock")
        if (!uploaderLockFile.exists()) {
            try {
                uploaderLockFile.createNewFile()
            } catch (exp: IOException) {
                exp.printStackTrace()
            }
        }
        uploaderLock = x_2(uploaderLockFile)

        // The store is given backlogLock, so it has to be created after that lock is assigned.
        backlogStore = e_2(context, backlogLock)
        pendingList = ArrayList<Any>()
    }

    fun getProperties(eventProperties: HashMap<String, Any?>): HashMap<String, Any?> {
        // Merge order decides precedence: preset values, then device id, then dynamic values, then
        // eventProperties, so an event property reusing a key such as #app_version replaces it in
        // the result.
        val properties = HashMap<String, Any?>(presetProperties)

        ensureDeviceId()
        // When no id is available, #device_id is left out entirely rather than set to null.
        if (!TextUtils.isEmpty(deviceId)) {
            properties["#device_id"] = deviceId
        }

        val context = context
        val dynamicProperties = HashMap<String, Any?>()
        dynamicProperties["#system_language"] = LocaleList.getDefault().get(0).language

        var networkType: String?
        try {
            // A result of 0 means the permission is granted; without the permission, or on any
            // exception, the type is the literal string NULL rather than a null value.
            if (context.checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE",
                    android.os.Process.myPid(),
                    android.os.Process.myUid()
                ) == 0
            ) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val wifiInfo: NetworkInfo? = connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                // A connected or connecting Wi-Fi network wins; otherwise the telephony and
                // connectivity managers are handed on to decide the type.
                if (connectivityManager != null && wifiInfo != null && wifiInfo.isConnectedOrConnecting) {
                    networkType = "WIFI"
                } else {
                    networkType = p_2.X(
                        context,
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?,
                        connectivityManager
                    )
                }
            } else {
                networkType = "NULL"
            }
        } catch (e: Exception) {
            networkType = "NULL"
        }
        dynamicProperties["#network_type"] = networkType

        // getOffset includes daylight saving at this instant, and dividing milliseconds by
        // 3,600,000 gives hours, e.g. 19,800,000 ms becomes 5.5 and -18,000,000 becomes -5.0.
        val time = Date().time
        val timeZone: TimeZone? = TimeZone.getDefault()
        // offset in hours
        dynamicProperties["#zone_offset"] = (timeZone ?: TimeZone.getDefault()).getOffset(time) / 3.6E6

        // the carrier is looked up once and cached
        if (PrefFactory.carrier == null) {
            // The cache is a static field on PrefFactory, so it is shared by all instances and
            // never refreshed; an empty string is stored when nothing is found, and that also
            // stops later lookups because only null triggers one.
            val hasTelephony = context.packageManager.hasSystemFeature("android.hardware.telephony")
            var carrier: String? = ""
            if (hasTelephony) {
                try {
                    // The numeric SIM operator code is preferred, and the operator name is tried
                    // only when that code is empty; each read needs READ_PHONE_STATE and otherwise
                    // yields an empty string.
                    val simOperator: String? =
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
                        } else {
                            ""
                        }
                    if (!TextUtils.isEmpty(simOperator)) {
                        carrier = simOperator
                    } else {
                        val simOperatorName: String? =
                            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName
                            } else {
                                ""
                            }
                        if (!TextUtils.isEmpty(simOperatorName)) {
                            carrier = simOperatorName
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PrefFactory.carrier = carrier
        }
        dynamicProperties["#carrier"] = PrefFactory.carrier

        properties.putAll(dynamicProperties)
        properties.putAll(eventProperties)

        return properties
    }

    /**
     * Runs from the constructor and from every getProperties call; once a non-empty id is stored
     * it is not replaced.
     */
    fun ensureDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = d.r(context)
        }
    }

    companion object {
        @JvmField var instance: DeviceProperties? = null

        /**
         * Dispatches on type in a fixed order: a Date becomes a string in dateFormat, a Map an
         * object, a Collection a nested array built element by element, and a Java array goes
         * through arrayToJson. For example, a List holding a Date and 3 becomes a nested array of
         * the formatted string and 3.
         */
        fun addToArray(arr: JSONArray, value: Any?, dateFormat: SimpleDateFormat) {
            if (value is Date) {
                arr.put(dateFormat.format(value))
            } else if (value is Map<*, *>) {
                arr.put(mapToJson(value, dateFormat))
            } else if (value is Collection<*>) {
                val newArray = JSONArray()
                val collection = value
                for (obj in collection) {
                    addToArray(newArray, obj, dateFormat)
                }
                arr.put(newArray)
            } else if (value != null && value.javaClass.isArray) {
                arr.put(arrayToJson(value, dateFormat))
            } else {
                // A null value is wrapped as JSONObject.NULL, so its array position stays
                // occupied.
                arr.put(JSONObject.wrap(value))
            }
        }

        fun arrayToJson(array: Any, dateFormat: SimpleDateFormat): JSONArray {
            val arr = JSONArray()
            // Reflective access reads object and primitive arrays alike, boxing primitive
            // elements, so each element goes through the same dispatch as collection items.
            val length = Array.getLength(array)
            for (i in 0 until length) {
                addToArray(arr, Array.get(array, i), dateFormat)
            }
            return arr
        }

        /**
         * Applies the same type dispatch as addToArray to each entry. Keys must be Strings, since
         * any other key type makes the cast throw. A JSONException from put is swallowed, which
         * drops that one entry and keeps the rest.
         */
        @JvmStatic fun mapToJson(properties: Map<*, *>, dateFormat: SimpleDateFormat): JSONObject {
            val rst = JSONObject()
            val entrys: Iterator<*> = properties.entries.iterator()
            while (entrys.hasNext()) {
                val entry = entrys.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value

                if (value is Date) {
                    try {
                        rst.put(key, dateFormat.format(value))
                    } catch (e: JSONException) {
                    }
                } else if (value is Map<*, *>) {
                    try {
                        rst.put(key, mapToJson(value, dateFormat))
                    } catch (e: JSONException) {
                    }
                } else if (value is Collection<*>) {
                    try {
                        val array = JSONArray()
                        val collection = value
                        for (obj in collection) {
                            addToArray(array, obj, dateFormat)
                        }
                        rst.put(key, array)
                    } catch (e: JSONException) {
                    }
                } else if (value != null && value.javaClass.isArray) {
                    try {
                        rst.put(key, arrayToJson(value, dateFormat))
                    } catch (e: JSONException) {
                    }
                } else {
                    try {
                        // A null value becomes JSONObject.NULL, so the key stays present in the
                        // result.
                        rst.put(key, JSONObject.wrap(value))
                    } catch (e: JSONException) {
                    }
                }
            }
            return rst
        }
    }
}
