package com.manager.brilliant.cimini.function.clean

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.ralrobex.garbagescanner.utils.GarbagePathDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

// Junk clean as home's "Remove junk" starts it: the scan finds an app's ad cache, a downloaded
// apk and the leftovers of an uninstalled app, lists them, and Clean deletes them and ends on the
// result page. Without storage access it asks first: Allow opens the system setting, and coming
// back with access scans.
@RunWith(AppTestRunner::class)
class MMCleanActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun junkCleanFindsListsAndDeletesJunk() {
        // all-files access granted
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val root = Environment.getExternalStorageDirectory()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val paths = GarbagePathDb.getInstance(app)
        paths.add("com.example.game", "Game", "game/ad_cache", "Ad")
        paths.add("com.gone.app", "Gone", "gone_app/logs", "Residue")
        val adCache = write(File(root, "game/ad_cache/banner.tmp"), 2000)
        val apk = write(File(root, "Download/old.apk"), 5000)
        val leftover = write(File(root, "gone_app/logs/run.log"), 1000)

        FunctionRouteHelper.jumpFunction(app, FunctionType.GARBAGE_CLEAN, "home", false, false)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MMCleanActivity::class.java, intent).setup().get()

        // the scan runs on its own threads; the list shows once it is done
        val cleanButton = waitFor { activity.findViewById<TextView>(R.id.garbage_display_clean) }
        assertEquals(app.getString(R.string.ri, "8.0KB"), cleanButton.text.toString())
        assertEquals("8.0", activity.findViewById<TextView>(R.id.garbage_display_size_value)!!.text.toString())

        cleanButton.performClick()
        val result = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity", result.component!!.className)
        waitFor { if (adCache.exists() || apk.exists() || leftover.exists()) null else true }
        assertFalse(adCache.exists())
        assertFalse(apk.exists())
        assertFalse(leftover.exists())
    }

    @Test
    fun withoutAccessAllowOpensTheSettingAndComingBackWithItScans() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        FunctionRouteHelper.jumpFunction(app, FunctionType.GARBAGE_CLEAN, "home", false, false)
        val screen = Robolectric.buildActivity(MMCleanActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AllFileReadPermissionDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.m_)!!.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        assertNull(activity.viewModel!!.scanStartedLive.value)
        screen.pause().stop()

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        screen.start().resume()
        waitFor { activity.viewModel!!.scanStartedLive.value }
        assertFalse(activity.isFinishing)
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
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }
}
