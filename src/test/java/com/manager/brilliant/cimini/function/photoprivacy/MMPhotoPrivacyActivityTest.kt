package com.manager.brilliant.cimini.function.photoprivacy

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.Process
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.exifinterface.media.ExifInterface
import coil.decode.v_2
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

// The Photo privacy card: the scan page opens the list of photos that carry a location; Remove
// location and confirm rewrite them without the GPS tags and open the result page.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MMPhotoPrivacyActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            if (until()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun photo(name: String): File {
        val file = File(File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }, name)
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun located(name: String) = photo(name).apply {
        ExifInterface(path).apply { setLatLong(48.8584, 2.2945); saveAttributes() }
    }

    // With all-files access granted, the card starts the scan page, which scans and then opens the
    // privacy list.
    private fun openList(): MMPhotoPrivacyActivity {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        FileDataProvider.`access$scanAndroidPath`(FileDataProvider.instance.value as FileDataProvider, AtomicInteger(0))
        v_2.J(app, FunctionType.PHOTO_PRIVACY, "home", false, false)
        val scan = Robolectric.buildActivity(MMFileScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var next: Intent? = null
        settle { next = shadowOf(scan).nextStartedActivity; next != null }
        assertEquals(MMPhotoPrivacyActivity::class.java.name, next!!.component!!.className)

        val page = Robolectric.buildActivity(MMPhotoPrivacyActivity::class.java, next).setup().get()
        settle { page.viewModel.mediaByMonth.value.isNotEmpty() }
        return page
    }

    @Test
    fun locatedPhotoIsListedAndItsLocationRemoved() {
        val trip = located("trip.jpg")
        photo("plain.jpg")

        val page = openList()
        compose.onNodeWithText("1 " + app.getString(R.string.qx)).assertExists()

        // the Remove location button's click
        MainContentDeleteClick(page).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.y_)!!
        assertEquals(app.getString(R.string.rk, 1).uppercase(), confirm.text.toString())
        confirm.performClick()
        settle { ExifInterface(trip.path).getAttribute(ExifInterface.TAG_GPS_LATITUDE) == null }

        assertNull(ExifInterface(trip.path).getAttribute(ExifInterface.TAG_GPS_LATITUDE))
        assertNull(ExifInterface(trip.path).latLong)
        val result = shadowOf(page).nextStartedActivity
        assertNotNull(result)
        assertEquals(MMCleanResultActivity::class.java.name, result.component!!.className)
    }

    // One of the selected photos is gone when the user confirms: the other one is still cleaned.
    @Test
    fun aPhotoThatFailsDoesNotStopTheOthers() {
        located("a.jpg")
        located("b.jpg")
        val page = openList()

        MainContentDeleteClick(page).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val selected = page.viewModel.selectedPaths.value.toList()
        assertEquals(2, selected.size)
        File(selected[0]).delete()
        ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.y_)!!.performClick()
        settle { ExifInterface(selected[1]).getAttribute(ExifInterface.TAG_GPS_LATITUDE) == null }

        assertNull(ExifInterface(selected[1]).latLong)
    }
}
