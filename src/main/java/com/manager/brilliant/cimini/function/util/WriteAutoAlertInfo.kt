/*
 * Gathers app, device, policy and display details into a text buffer, shows them in a dialog on
 * the main thread, and then writes the same text to a file named after the app in the public
 * Downloads directory. When the channel check fails, only the AndroidID line is collected and no
 * dialog is shown, but the file is still written. It must be called from a coroutine, and it
 * suspends until the dialog has been shown.
 */
package com.manager.brilliant.cimini.function.util

import android.content.Context
import android.os.Build
import android.os.Environment
import com.bumptech.glide.d
import t3.AppLocator
import app.util4.AttributionHelper
import com.manager.brilliant.cimini.MApp
import midevex.MideVex
import java.io.FileWriter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u5.PrefFactory
import app.info.AppContext

/*
 * 获取设备信息
 */
suspend fun writeAutoAlertInfo(context: Context) {
    val buffer = StringBuffer()
    val appName = context.getString(context.applicationInfo.labelRes)
    if ("B1".uppercase(Locale.getDefault()) == "B0" || "B1".uppercase(Locale.getDefault()) == "B1000") {
        val dm = context.resources.displayMetrics
        // The referrer may be null, and the report then prints the text null as the source.
        val referrerInfo = AttributionHelper.getAttributeHelper(context)
        // Each LazarusConfig flag falls back to false when its key is absent, and ADPolicy falls
        // back to 0 when MideVex.manager is null. topic_name joins the raw time zone offset in
        // minutes with the last digit of the user group id. For example, UTC+8 gives 28800000 ms,
        // which is 480 minutes, and id 1234 then gives pm_480_4. Daylight saving is not counted,
        // and a negative id yields a negative digit.
        buffer
            .append("App: ").append(appName).append("(")
            .append(context.packageName)
            .append(")\n\n").append("VersionName: ").append("1.0.34")
            .append("\n").append("VersionCode: ").append(34)
            .append("\n").append("Channel: ").append("B1")
            .append("\n").append("UserDimen: ").append(AppContext.getUserGroupId(context))
            .append("\n").append("AndroidID: ").append(d.r(context))
            .append("\n").append("GoogleADID: ").append(d.t(context))
            .append("\n\n").append("Manufacturer: ").append(Build.MANUFACTURER)
            .append("\n").append("Model: ").append(Build.MODEL)
            .append("\n").append("Product: ").append(Build.PRODUCT)
            .append("\n").append("Version.RELEASE: ").append(Build.VERSION.RELEASE)
            .append("\n").append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT)
            .append("\n\n").append("Policy.Version: ").append(PrefFactory.get(context).getVersion())
            .append("\n").append("ADPolicy.Version: ").append((MideVex.manager?.policyVersion ?: 0L).toInt())
            .append("\n").append("审核模式: ").append((AppLocator.getApp() as MApp).isVerified())
            .append("\n").append("归因: ").append(referrerInfo?.source ?: "null")
            .append("\n\n").append("LazarusConfig.pr:").append(PrefFactory.get(context).getStore("LazarusConfig").getBoolean("pr", false))
            .append("\n").append("LazarusConfig.o:").append(PrefFactory.get(context).getStore("LazarusConfig").getBoolean("o", false))
            .append("\n").append("LazarusConfig.bm:").append(PrefFactory.get(context).getStore("LazarusConfig").getBoolean("bm", false))
            .append("\n").append("LazarusConfig.mp:").append(PrefFactory.get(context).getStore("LazarusConfig").getBoolean("mp", false))
            .append("\n").append("ScreenWidth: ").append(dm.widthPixels)
            .append("\n").append("ScreenHeight: ").append(dm.heightPixels)
            .append("\n").append("ScreenDensity: ").append(dm.density)
            .append("\n").append("DensityDPI: ").append(dm.densityDpi)
            .append("\n").append("topic_name: ").append("pm_${TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong())}_${AppContext.getUserGroupId(AppLocator.getApp()) % 10}")
            .append("\n")
        // Only the dialog call moves to the main thread, where views must be built. The file write
        // below runs on the caller's dispatcher.
        withContext(Dispatchers.Main) { showDeviceInfoDialog(context, buffer) }
    } else {
        buffer
            .append("AndroidID: ").append(d.r(context))
            .append("\n")
    }

    try {
        // The file name comes from the app label, and FileWriter replaces any earlier file of that
        // name. Any failure to open or write the file is printed and not rethrown.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + '/' + "$appName.txt"
        val fw = FileWriter(path)
        fw.flush()
        fw.write(buffer.toString())
        fw.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
