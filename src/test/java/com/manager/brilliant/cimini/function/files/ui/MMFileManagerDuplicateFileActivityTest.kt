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
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

// The toolbox "Duplicates" card: the scan page opens the duplicate list, which shows the one group
// of identical files; select all, Delete and confirm remove the extra copy and keep the first.
@RunWith(AppTestRunner::class)
class MMFileManagerDuplicateFileActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            if (until()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun duplicatesAreFoundAndTheCopyDeleted() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val docs = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }
        // the copy is the newer file (the group keeps its oldest file)
        val original = File(docs, "report.pdf").apply { writeBytes(ByteArray(4000) { 7 }); setLastModified(System.currentTimeMillis() - 60_000L) }
        val copy = File(docs, "report (1).pdf").apply { writeBytes(ByteArray(4000) { 7 }) }
        val other = File(docs, "notes.pdf").apply { writeBytes(ByteArray(4000) { 8 }) }
        FileDataProvider.`access$scanAndroidPath`(FileDataProvider.instance.value as FileDataProvider, AtomicInteger(0))

        FunctionRouteHelper.jumpFunction(app, FunctionType.FILE_MANAGER_DUPLICATE, "toolbox", false, false)
        val scan = Robolectric.buildActivity(MMFileScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var next: Intent? = null
        settle { next = shadowOf(scan).nextStartedActivity; next != null }
        assertEquals(MMFileManagerDuplicateFileActivity::class.java.name, next!!.component!!.className)

        val page = Robolectric.buildActivity(MMFileManagerDuplicateFileActivity::class.java, next).setup().get()
        settle { page.adapter!!.items.size == 1 }
        assertEquals(app.getString(R.string.g6, 1), page.binding.countText.text.toString())

        page.binding.imgClick.performClick()
        assertEquals(1, page.selectedItems.size)
        page.binding.layoutBottom.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.mc)!!.performClick()
        settle { !copy.exists() }

        assertFalse(copy.exists())
        assertTrue(original.exists() && other.exists())
        val result = shadowOf(page).nextStartedActivity
        assertNotNull(result)
        assertEquals(MMCleanResultActivity::class.java.name, result.component!!.className)
    }
}
