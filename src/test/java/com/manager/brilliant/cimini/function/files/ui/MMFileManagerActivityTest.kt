package com.manager.brilliant.cimini.function.files.ui

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

// The image list as the scan page opens it: the pictures found on the device are listed; select
// all, Delete and confirm remove the files and open the result page.
@RunWith(AppTestRunner::class)
class MMFileManagerActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            if (until()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun picturesAreListedAndDeleted() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val first = File(camera, "first.jpg").apply { writeBytes(ByteArray(3000) { 1 }) }
        val second = File(camera, "second.png").apply { writeBytes(ByteArray(5000) { 2 }) }
        // the provider's storage walk (as at its start) puts the files into the media table
        val provider = FileDataProvider.instance.value as FileDataProvider
        FileDataProvider.`access$scanAndroidPath`(provider, AtomicInteger(0))

        // the intent the scan page sends for the Images card
        val intent = Intent(app, MMFileManagerActivity::class.java)
            .putExtra("media_type", FunctionType.FILE_MANAGER_IMAGE)
            .putExtra("id", -1)
            .putExtra("source", "home")
        val page = Robolectric.buildActivity(MMFileManagerActivity::class.java, intent).setup().get()
        settle { page.adapter!!.items.size == 2 }
        assertEquals(2, page.adapter!!.items.size)
        assertEquals(app.getString(R.string.qx), page.findViewById<TextView>(R.id.wq)!!.text.toString())

        page.getSelectAllView().performClick()
        assertEquals(2, page.selectedItems.size)
        page.binding.frameB.performClick()
        // the first delete shows a five-second countdown before Delete can be tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val confirm = ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.mc)!!
        confirm.performClick()
        settle { !first.exists() && !second.exists() }

        assertFalse(first.exists())
        assertFalse(second.exists())
        val result = shadowOf(page).nextStartedActivity
        assertNotNull(result)
        assertEquals(MMCleanResultActivity::class.java.name, result.component!!.className)
    }
}
