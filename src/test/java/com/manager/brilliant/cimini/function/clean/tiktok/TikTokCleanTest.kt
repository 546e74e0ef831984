package com.manager.brilliant.cimini.function.clean.tiktok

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

// TikTok clean as the router starts it (TikTok installed): the scan finds the app's cached videos
// (only .mp4 files), lists them, and Clean deletes them and ends on the result page.
@RunWith(AppTestRunner::class)
class TikTokCleanTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun tiktokCleanDeletesCachedVideos() {
        install("com.ss.android.ugc.trill")
        val cache = File(Environment.getExternalStorageDirectory(), "android/data/com.ss.android.ugc.trill/cache")
        val video1 = write(File(cache, "a/1.mp4"), 3000)
        val video2 = write(File(cache, "2.mp4"), 1000)
        val other = write(File(cache, "index.db"), 500)

        val activity = open()

        val cleanButton = waitFor { activity.findViewById<TextView>(R.id.tiktok_clean) }
        assertEquals("4.0KB", activity.findViewById<TextView>(R.id.tiktok_size_text)!!.text.toString())
        assertEquals(app.getString(R.string.nc, "4.0KB"), cleanButton.text.toString())

        cleanButton.performClick()
        val result = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity", result.component!!.className)
        waitFor { if (video1.exists() || video2.exists()) null else true }
        assertFalse(video1.exists())
        assertFalse(video2.exists())
        assertTrue(other.exists())
    }

    // The files folder holds localvideos, and both are scanned: a video there counts once.
    @Test
    fun aLocalVideoIsCountedOnce() {
        install("com.zhiliaoapp.musically")
        write(File(Environment.getExternalStorageDirectory(), "android/data/com.zhiliaoapp.musically/files/localvideos/1.mp4"), 3000)

        val activity = open()
        waitFor { activity.findViewById<TextView>(R.id.tiktok_clean) }
        assertEquals("3.0KB", activity.findViewById<TextView>(R.id.tiktok_size_text)!!.text.toString())
    }

    // all-files access granted, the TikTok app installed
    private fun install(tiktok: String) {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = tiktok
            applicationInfo = ApplicationInfo().apply { packageName = tiktok }
        })
    }

    private fun open(): MMCleanActivity {
        FunctionRouteHelper.jumpFunction(app, FunctionType.TIKTOK_CLEAN, "home", false, false)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MMCleanActivity::class.java, intent).setup().get()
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
