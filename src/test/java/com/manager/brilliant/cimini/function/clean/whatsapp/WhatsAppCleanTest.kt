package com.manager.brilliant.cimini.function.clean.whatsapp

import android.app.AppOpsManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

// WhatsApp clean as the router starts it (WhatsApp installed): the scan finds WhatsApp's cache and
// its media in the scoped and the legacy folders, lists them, and Clean deletes them and ends on
// the result page.
@RunWith(AppTestRunner::class)
class WhatsAppCleanTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun whatsAppCleanDeletesCacheAndMedia() {
        // all-files access granted
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        val root = Environment.getExternalStorageDirectory()
        val image = write(File(root, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/IMG-1.jpg"), 2000)
        val cache = write(File(root, "Android/data/com.whatsapp/cache/c.bin"), 1000)
        val video = write(File(root, "WhatsApp/Media/WhatsApp Video/VID-1.mp4"), 3000)

        FunctionRouteHelper.jumpFunction(app, FunctionType.WHAT_APPS_CLEAN, "home", false, false)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MMCleanActivity::class.java, intent).setup().get()

        val cleanButton = waitFor { activity.findViewById<TextView>(R.id.whatsapp_display_clean) }
        assertEquals("6.0KB", activity.findViewById<TextView>(R.id.whatsapp_display_size)!!.text.toString())
        assertEquals(app.getString(R.string.ri, "6.0KB"), cleanButton.text.toString())

        cleanButton.performClick()
        val result = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity", result.component!!.className)
        waitFor { if (image.exists() || cache.exists() || video.exists()) null else true }
        assertFalse(image.exists())
        assertFalse(cache.exists())
        assertFalse(video.exists())
    }

    private fun write(file: File, size: Int): File {
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size) { 1 })
        return file
    }

    // Lets the scan and clean threads work while the main looper's clock moves on.
    private fun <T> waitFor(find: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            find()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }
}
