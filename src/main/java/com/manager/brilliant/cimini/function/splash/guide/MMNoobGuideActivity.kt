/*
 * Hosts the guide flow and swaps whichever fragment is posted to the shared view model's
 * scanResults into its container, starting with the scan fragment. It checks the inflated layout
 * by hand and logs a page-show event. It also clears the splash "has_noob" flag. Back presses do
 * nothing until the view model's progress is true. After that they clear "is_new_user", can show a
 * standalone ad behind a loading dialog, and then open MMMainActivity.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.common.reflect.w_2
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.clean.FunctionObserver
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.recall.manager.RecallConfig
import app.util.AppHelper
import app.preferences.PagePrefsEditor
import u5.PrefFactory

class MMNoobGuideActivity : BaseAppCompatActivity() {

    lateinit var binding: w_2
    lateinit var viewModel: NoobGuideViewModel

    /**
     * super is never called, so system back cannot close the page before the scan ends.
     */
    override fun onBackPressed() {
        if (viewModel.progress.value == true) {
            // Clears the new-user flag in the "common" store, then opens the main screen and
            // finishes this activity.
            val afterLoadingTask = {
                PrefFactory.get(this).getStore("common").edit().putBoolean("is_new_user", false).apply()
                startActivity(Intent(this, MMMainActivity::class.java))
                finish()
            }
            // When the placement is enabled, the dialog covers the ad load, and navigation happens
            // only in the ad callback.
            if (AppHelper.isAdEnabled(this, "new_guide_skip_standalone")) {
                val coordinator = AdLoadingDialog(this)
                coordinator.showDialog()
                AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, this, "new_guide_skip_standalone") {
                    afterLoadingTask.invoke()
                    coordinator.dismissSafely()
                }
            } else {
                afterLoadingTask.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the layout under a transparent status bar.
        if (window != null) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        com.bumptech.glide.d.G(this)

        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.aa, null as ViewGroup?, false)
        // missingId records which lookup failed, so the exception below names that view.
        var missingId = R.id.fa
        val btnSkip = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fa)
        if (btnSkip != null) {
            missingId = R.id.a30
            val constraintLayout = ViewBindings.findChildViewById<View>(view, R.id.a30)
            if (constraintLayout != null) {
                binding = w_2(view as ConstraintLayout, btnSkip, constraintLayout, 7)
                // ViewModelProvider(this) is the same owner BaseGuideFragment uses through
                // activity, so fragments see this activity's instance.
                viewModel = ViewModelProvider(this).get(NoobGuideViewModel::class.java)

                setContentView(binding.b as ConstraintLayout)

                // When a fragment is posted, the observer replaces the container's content unless
                // that fragment is already added. It then resets the value to null, so a
                // re-delivered last value does not run the transaction again; the null check skips
                // that reset.
                viewModel.scanResults.observe(this, FunctionObserver({ frag: Fragment? ->
                    if (frag != null) {
                        val ft = supportFragmentManager.beginTransaction()
                        val isExist = frag.isAdded
                        if (!isExist) {
                            ft.replace((binding.c as FrameLayout).id, frag)
                        }
                        // commitAllowingStateLoss lets the swap commit even after state has been
                        // saved.
                        ft.commitAllowingStateLoss()
                        viewModel.scanResults.value = null
                    }
                }, 14))

                // The first posted value starts the flow on the scan fragment.
                viewModel.scanResults.value = MMNoobGuideScanFragment()

                kotlin.reflect.full.a_2.S("event_new_guide_scan_page_show")

                // Writes has_noob = false in the "splash" store.
                val splashCache = PrefFactory.get(this).getStore("splash")
                val edit = PagePrefsEditor(splashCache)
                edit.putBoolean("has_noob", false)
                edit.apply()
                return
            }
        }
        // Reached only when one of the two required child views is absent from the layout.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }

    companion object {
        // RecallConfig has no (Int, Int) constructor in the build, and nothing reads this:
        // private val pageConfig = RecallConfig(6, 0)
    }
}
