package com.manager.brilliant.cimini.function.main.me.setting

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.info.AppContext
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// The usage records page: the days since the app was first used (the first day counts) and what
// the functions have done.
@RunWith(AppTestRunner::class)
class MMUsageRecordsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheDaysOfUseAndTheFunctionRecords() {
        AppContext.ensureLoaded(app)
        AppContext.firstUseTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(9)
        FunctionRouteHelper.prefs.get(app).edit()
            .putLong("key_func_" + FunctionType.GARBAGE_CLEAN.identity, 52_400_000L)
            .putLong("key_index_func_" + FunctionType.NETWORK_SECURITY.identity, 3L)
            .commit()

        Robolectric.buildActivity(MMUsageRecordsActivity::class.java, Intent(app, MMUsageRecordsActivity::class.java)).setup()
        compose.mainClock.autoAdvance = false
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)

        compose.onNodeWithText(app.getString(R.string.r4, 10)).assertExists()
        compose.onNodeWithText("52MB").assertExists()
        compose.onNodeWithText("3 " + app.getString(R.string.vu)).assertExists()
        compose.onNodeWithText(app.getString(R.string.mu)).assertExists()
    }
}
