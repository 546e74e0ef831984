package com.manager.brilliant.cimini.function.files.ui

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import coil.decode.v_2
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Home's Images card starts the file scan page (v_2.J): with all-files access it scans, counts up
// to 100% and opens the image list; without it, it asks for access first: Allow opens the
// system setting, and coming back with access scans.
@RunWith(AppTestRunner::class)
class MMFileScanActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun cardIntent(type: FunctionType): Intent {
        v_2.J(app, type, "home", false, false)
        return shadowOf(app).nextStartedActivity
    }

    private fun allFilesAccess(mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    // the scan runs on IO for up to two seconds while the bar animates
    private fun scanned(scan: MMFileScanActivity): Intent? {
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(scan).nextStartedActivity?.let { return it }
        }
        return null
    }

    @Test
    fun imagesCardScansThenOpensTheImageList() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val scan = Robolectric.buildActivity(MMFileScanActivity::class.java, cardIntent(FunctionType.FILE_MANAGER_IMAGE)).setup().get()
        assertEquals(app.getString(R.string.qx), scan.findViewById<TextView>(R.id.wq)!!.text.toString())

        val next = scanned(scan)
        assertNotNull(next)
        assertEquals(MMFileManagerActivity::class.java.name, next!!.component!!.className)
        assertEquals(FunctionType.FILE_MANAGER_IMAGE, next.getSerializableExtra("media_type"))
        assertEquals("100%", scan.findViewById<TextView>(R.id.file_scan_percent)!!.text.toString())
        assertTrue(scan.isFinishing)
    }

    @Test
    fun withoutAccessItAsksFirst() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val scan = Robolectric.buildActivity(MMFileScanActivity::class.java, cardIntent(FunctionType.FILE_MANAGER_VIDEO)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val dialog = scan.supportFragmentManager.findFragmentByTag("AllFileReadPermissionDialog") as DialogFragment
        assertNull(shadowOf(scan).nextStartedActivity)

        dialog.requireView().findViewById<View>(R.id.m_)!!.performClick()
        val settings = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        assertEquals(settings.intent, shadowOf(scan).nextStartedActivity)
        assertFalse(scan.isFinishing)

        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(scan).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(MMFileManagerActivity::class.java.name, scanned(scan)!!.component!!.className)
    }
}
