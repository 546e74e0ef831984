package com.manager.brilliant.cimini.function.rateus

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity
import com.manager.brilliant.cimini.function.clean.result.SizeCleanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import t3.AppLocator
import java.util.concurrent.TimeUnit

// The rating prompt where the app shows it, on the clean result page: submit waits for a star;
// four stars open the comment box, and submit thanks the user and closes the prompt. Rated five
// stars, the rating form sends the user to the Play Store page and the app does not ask again.
@RunWith(AppTestRunner::class)
class RateUsDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun cleanResultAsksForARating() {
        val cleanScreen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CleanResultLauncher.launch(cleanScreen, FunctionType.GARBAGE_CLEAN, SizeCleanResult(52_400_000L, R.string.ns), false, false, 2) {}
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val result = Robolectric.buildActivity(MMCleanResultActivity::class.java, shadowOf(cleanScreen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        val dialog = result.supportFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialog
        assertEquals("clean_finish", dialog.requireArguments().getString("source"))
        val binding = dialog.binding
        assertFalse(binding.flSubmit.isEnabled)
        assertEquals(View.GONE, binding.etInput.visibility)

        binding.ratingBar.rating = 4f
        assertTrue(binding.flSubmit.isEnabled)
        assertEquals(View.VISIBLE, binding.etInput.visibility)
        binding.flSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(result.supportFragmentManager.findFragmentByTag("RateUsDialog"))
        assertEquals(app.getString(R.string.i0), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fiveStarsOpenThePlayStoreAndEndTheAsking() {
        val form = Robolectric.buildActivity(MMRateUsActivity::class.java, Intent(app, MMRateUsActivity::class.java).putExtra("source", "home")).setup().get()
        assertTrue(AppLocator.isPraiseEnabled())

        form.binding.ratingBar.rating = 5f
        form.binding.flSubmit.performClick()

        val store = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=" + app.packageName), store.data)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(form.isFinishing)
        assertFalse(AppLocator.isPraiseEnabled())
    }
}
