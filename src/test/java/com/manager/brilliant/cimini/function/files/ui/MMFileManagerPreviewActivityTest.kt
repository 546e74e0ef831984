package com.manager.brilliant.cimini.function.files.ui

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

// Tapping a middle file in the Documents list opens the preview at that file; checking it there and
// confirming Delete removes that file alone and opens the result page.
@RunWith(AppTestRunner::class)
class MMFileManagerPreviewActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            if (until()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun tappedDocumentIsShownAndDeleted() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val documents = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }
        val files = listOf("plan.docx", "manual.pdf", "notes.pdf").mapIndexed { i, name ->
            File(documents, name).apply { writeBytes(ByteArray(3000 * (i + 1)) { 1 }) }
        }
        FileDataProvider.`access$scanAndroidPath`(FileDataProvider.instance.value as FileDataProvider, AtomicInteger(0))

        val listIntent = Intent(app, MMFileManagerActivity::class.java)
            .putExtra("media_type", FunctionType.FILE_MANAGER_DOC).putExtra("id", -1).putExtra("source", "home")
        val list = Robolectric.buildActivity(MMFileManagerActivity::class.java, listIntent).setup().get()
        settle { list.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(MMFileManagerPreviewActivity::class.java.name, open.component!!.className)

        val preview = Robolectric.buildActivity(MMFileManagerPreviewActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/3", preview.binding!!.currentPosition.text.toString())
        val shown = preview.pagerAdapter!!.items!![1].item.path
        assertTrue(preview.binding!!.pager.childCount > 0)

        preview.binding!!.icon.performClick()
        assertEquals("1", preview.binding!!.selectedCount.text.toString())
        preview.binding!!.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mc)!!.performClick()
        settle { !File(shown).exists() }

        assertFalse(File(shown).exists())
        assertEquals(2, files.count { it.exists() })
        assertEquals(MMCleanResultActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
    }
}
