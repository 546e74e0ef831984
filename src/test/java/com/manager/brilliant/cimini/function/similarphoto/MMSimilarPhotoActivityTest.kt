package com.manager.brilliant.cimini.function.similarphoto

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity
import com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity
import com.manager.brilliant.cimini.function.util.AdDispatcher
import com.ralrobex.similarphoto.MediaStoreImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

// Similar photos as home's card starts it: the scan page opens the list of groups of alike photos;
// a photo opens its page; the group's select button checks all but the best one and Delete removes
// them and opens the result page. With no alike photos the page shows its empty state.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MMSimilarPhotoActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T> waitFor(find: () -> T?): T {
        repeat(300) {
            find()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("not reached")
    }

    /** Home's card: the scan page scans, then opens the similar-photo page. */
    private fun openFromHomeCard(): MMSimilarPhotoActivity {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        FunctionRouteHelper.jumpFunction(app, FunctionType.SIMILAR_PHOTO, "home", false, false)
        val scan = Robolectric.buildActivity(MMFileScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val next = waitFor { shadowOf(scan).nextStartedActivity }
        return Robolectric.buildActivity(MMSimilarPhotoActivity::class.java, next).setup().get()
    }

    private fun row(list: RecyclerView, position: Int): View = waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }

    @Test
    fun emptyThenGroupsListedPreviewedAndAllButTheBestDeleted() {
        val store = MediaStoreImages.install()
        store.photo("city.jpg", 5)

        // no alike photos: the empty list and the dialog whose button goes home
        val none = openFromHomeCard()
        val home = waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.b8) }
        assertEquals(app.getString(R.string.cl), home.text.toString())
        assertTrue(none.adapter.hasEmptyView() && none.adapter.emptyLayout!!.isShown)
        (home.parent as View).performClick()
        assertEquals(MMMainActivity::class.java.name, shadowOf(none).nextStartedActivity.component!!.className)

        val beach = listOf(store.photo("beach.jpg", 3), store.photo("beach_1.jpg", 3, shade = 8))
        val park = listOf(store.photo("park.jpg", 8), store.photo("park_1.jpg", 8, shade = -8))
        val page = openFromHomeCard()
        waitFor { page.adapter.groups.size.takeIf { it == 2 } }
        val groups = page.adapter.groups.map { group -> group.photos.map { File(it.info.path) }.toSet() }
        assertEquals(setOf(beach.toSet(), park.toSet()), groups.toSet())
        val size = AdDispatcher.formatBinarySize((beach + park).sumOf { it.length() }, false)
        assertEquals(app.getString(R.string.u3, 4, size), waitFor { page.binding.messageText.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("2", row(page.binding.list, 0).findViewById<TextView>(R.id.tv_count)!!.text.toString())

        // a photo opens its page; selecting it and unselecting it again, then back, leaves the list as it was
        val photos = row(page.binding.list, 1).findViewById<RecyclerView>(R.id.rv_child)!!
        row(photos, 0).performClick()
        val detailIntent = shadowOf(page).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(MMSimilarPhotoDetailActivity::class.java, detailIntent.intent).setup().get()
        assertEquals("1/1", detail.binding.pageText.text.toString())
        detail.binding.selectButton.performClick()
        assertEquals("1", detail.binding.countText.text.toString())
        detail.binding.selectButton.performClick()
        assertEquals("0", detail.binding.countText.text.toString())
        assertFalse(detail.binding.deleteButton.isEnabled)
        detail.binding.backButton.performClick()
        assertTrue(detail.isFinishing)
        shadowOf(page).receiveResult(detailIntent.intent, Activity.RESULT_CANCELED, null)
        assertEquals(2, page.adapter.groups.size)

        // the first group's select button checks all but its best photo; Delete, confirmed, removes them
        val first = page.adapter.groups[0].photos.toList()
        row(page.binding.list, 0).findViewById<View>(R.id.a27)!!.performClick()
        assertEquals(listOf(false, true), first.sortedBy { !it.isBest }.map(PhotoEntity::isChecked))
        page.binding.tvClean.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mc)!!.performClick()
        val result = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(MMCleanResultActivity::class.java.name, result.component!!.className)
        val kept = File(first.single { it.isBest }.info.path)
        val deleted = File(first.single { !it.isBest }.info.path)
        waitFor { if (deleted.exists()) null else true }
        assertTrue(kept.exists())
        assertTrue(park.all { it.exists() })
    }
}
