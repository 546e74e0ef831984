package com.manager.brilliant.cimini.function.main.me.setting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Settings as the home header's settings icon opens it: its items (no privacy options outside the
// consent regions), the temperature unit switched to Celsius through its dialog, and the
// permission manager opened from its item.
@RunWith(AppTestRunner::class)
class MMSettingActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun settingsListsItsItemsSwitchesTheUnitAndOpensThePermissionManager() {
        // the intent of HeaderClickAction
        val settings = Robolectric.buildActivity(MMSettingActivity::class.java, Intent(app, MMSettingActivity::class.java)).setup().get()
        compose.mainClock.autoAdvance = false
        settle()

        listOf(R.string.vz, R.string.k7, R.string.to, R.string.r_, R.string.tr, R.string.tn).forEach {
            compose.onNodeWithText(app.getString(it)).assertExists()
        }
        compose.onNodeWithText(app.getString(R.string.tq)).assertExists()
        compose.onNodeWithText(app.getString(R.string.gy)).assertDoesNotExist()

        compose.onNodeWithText(app.getString(R.string.to)).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.ry)!!.performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals(TemperatureType.CENTIGRADE_DEGREE, TemperatureSettings.getInstance().getTemperatureType(app))
        compose.onNodeWithText(app.getString(R.string.tp)).assertExists()

        compose.onNodeWithText(app.getString(R.string.k7)).performClick()
        settle()
        assertEquals(MMPermissionManagerActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
