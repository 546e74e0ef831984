package com.manager.brilliant.cimini.function.clean

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ClickDispatcher
import app.lifecycle.ForegroundTracker
import coil.decode.v_2
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.garbage.GarbageViewModel
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanViewModel
import com.manager.brilliant.cimini.function.clean.whatsapp.WhatsAppCleanViewModel
import com.manager.brilliant.cimini.function.dialog.AuthorityDialog
import com.manager.brilliant.cimini.function.main.MMMainActivity

/**
 * Host of the clean features, by the "clean_type" extra: 1 junk clean, 2 TikTok clean, 3 WhatsApp
 * clean. It asks for storage access first, then shows the view model's screens in turn (scan,
 * list, cleaning) and ends on the clean result page.
 */
class MMCleanActivity : BaseTaskActivity() {

    companion object {
        /** The clean type used when the start names none: junk clean. */
        const val DEFAULT_CODE = 1

        /** Request code of the storage permission asked below API 30. */
        const val REQUEST_STORAGE = 273
    }

    @JvmField
    var viewModel: CleanViewModel? = null

    private var cleanFunctionType: FunctionType = FunctionType.GARBAGE_CLEAN
    private val containerId = View.generateViewId()
    private var scanStarted = false

    override fun getFunctionType(): FunctionType = cleanFunctionType

    /** The finish-page hook: the clean is over, open the result page of [functionType]. */
    override fun setFunctionType(functionType: FunctionType) {
        val model = viewModel ?: return
        CleanResultLauncher.launch(this, functionType, model.getCleanResult(), isFromRecall, isFromRecommend, 0) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = containerId })
        val model = ViewModelProvider(this).get(viewModelClass(intent.getIntExtra("clean_type", DEFAULT_CODE)))
        viewModel = model
        model.readCleanType(this)
        cleanFunctionType = model.functionType
        model.fragmentLive.observe(this, Observer { showFragment(it) })
        model.showAdLive.observe(this, Observer { show ->
            // The scan found junk: on to the list of what can be cleaned.
            if (show == true) {
                model.showAdLive.value = false
                model.showFragment(2)
            }
        })
        model.toResultLive.observe(this, Observer { ready ->
            if (ready != true) return@Observer
            if (currentFragment() is CleanFragment<*>) {
                // The cleaning animation is over as well: show what was freed.
                setFunctionType(functionType)
            } else {
                // Cleaning started (or there was nothing to clean): play the cleaning screen,
                // whose end posts the result again.
                model.toResultLive.value = false
                model.showFragment(3)
            }
        })
        if (!v_2.f(this)) {
            askStorageAccess()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!scanStarted && v_2.f(this)) {
            scanStarted = true
            viewModel?.startScan()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the storage settings (AuthorityDialogClickListener): not the app coming back
        // (no hot splash); onResume scans when the access is there now, without it there is
        // nothing to scan, back to home.
        ForegroundTracker.refreshTopActivity()
        if (!v_2.f(this)) {
            backToMain()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_STORAGE) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!scanStarted) {
                scanStarted = true
                viewModel?.startScan()
            }
        } else {
            backToMain()
        }
    }

    /** Logs that the scan screen is showing. */
    fun reportTrack(source: String) {
        trackScanProcessPageShow(source)
    }

    /** Logs that the scan result list is showing. */
    fun reportTrackSource(source: String) {
        trackScanResultPageShow(source)
    }

    /** Logs that the TikTok result list is showing. */
    fun track(source: String) {
        trackScanResultPageShow(source)
    }

    /** The title bar's back arrow: same as the back key. */
    fun handleBackClick() {
        onBackPressed()
    }

    private fun viewModelClass(cleanType: Int): Class<out CleanViewModel> = when (cleanType) {
        2 -> TikTokCleanViewModel::class.java
        3 -> WhatsAppCleanViewModel::class.java
        else -> GarbageViewModel::class.java
    }

    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(containerId)

    private fun showFragment(fragment: Fragment) {
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
    }

    /** Allow goes through AuthorityDialogClickListener (kind 0 of the listener: this screen); Close goes home. */
    private fun askStorageAccess() {
        val dialog = AuthorityDialog(FileSelectionListener(this, 0))
        dialog.onClickListener = ClickDispatcher(1, dialog, this)
        dialog.show(supportFragmentManager, "AllFileReadPermissionDialog")
    }

    private fun backToMain() {
        startActivity(Intent(this, MMMainActivity::class.java))
        finish()
    }
}
