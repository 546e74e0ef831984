/*
 * Runs a timed scanning screen for one file category, then routes to that category's result screen
 * and closes itself. onCreate either starts the scan at once or shows an AuthorityDialog first,
 * and the result callbacks start it once v_2.f(this) is true. startScanFile animates progress from
 * 0 to 80 while a background coroutine waits on FileDataProvider. The coroutine then animates the
 * bar to its maximum and calls showScanFinishAd, which may show an ad before setFunctionType opens
 * the result activity. scanProgress, scanFinished and adShowing carry state between these steps
 * and onPrepare, which resumes the final step after an interruption.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.callbacks.ClickDispatcher
import coil.decode.v_2
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.databinding.FileScanBinding
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.FileSelectionListener
import com.manager.brilliant.cimini.function.clean.ScanAnimatorListener
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.dialog.AuthorityDialog
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import com.manager.brilliant.cimini.function.main.MMMainActivity
import app.util.AppHelper as AdConfig
import com.manager.brilliant.cimini.function.files.ui.util.j
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.ForegroundTracker

class MMFileScanActivity : BaseTaskActivity() {

    private lateinit var binding: FileScanBinding
    /**
     * Last value shown by updateProgress; animateProgress starts its final run from here, so the
     * bar continues instead of jumping back.
     */
    private var scanProgress: Int = 0
    private var functionType: FunctionType = FunctionType.FILE_MANAGER_IMAGE
    /**
     * Set by the scan coroutine once polling ends; onPrepare reads it to decide whether the
     * finishing animation must be replayed.
     */
    private var scanFinished = false
    /**
     * Becomes true as soon as showScanFinishAd passes its back-dialog check, so onPrepare does not
     * start the finishing step a second time.
     */
    private var adShowing = false
    private val animatorSet by lazy { AnimatorSet() }
    /**
     * Replaced on each animateProgress call; the earlier instance is cancelled first so only one
     * final animation drives the bar.
     */
    private var progressAnimator: ValueAnimator? = null

    override fun getFunctionType() = functionType
    /**
     * Opens the result screen that matches the chosen type and always finishes this activity
     * afterwards. It does nothing while the back dialog is up. Photo-privacy and every type
     * outside the three named branches get the source and flag extras. The fallback branch also
     * passes media_type and id -1, and uses FLAG_ACTIVITY_SINGLE_TOP.
     */
    override fun setFunctionType(functionType: FunctionType) {
        if (isBackDialogShown) return
        // When started from a recall, the main screen is launched before the result screen.
        if (isFromRecall) {
            MMMainActivity.start(this)
        }
        val source = intent?.getStringExtra("source") ?: ""
        trackScanResultPageShow(this.functionType.trackSource)
        when (functionType) {
            FunctionType.SIMILAR_PHOTO -> startActivity(Intent(this, com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity::class.java))
            FunctionType.FILE_MANAGER_DUPLICATE -> {
                val startIntent = Intent(this, MMFileManagerDuplicateFileActivity::class.java)
                startIntent.putExtra("source", source)
                startIntent.putExtra("key_is_from_recommend", isFromRecommend)
                startActivity(startIntent)
            }
            FunctionType.PHOTO_PRIVACY -> {
                val startIntent = Intent(this, com.manager.brilliant.cimini.function.photoprivacy.MMPhotoPrivacyActivity::class.java)
                startIntent.putExtra("source", source)
                startIntent.putExtra("key_is_from_recall", isFromRecall)
                startIntent.putExtra("key_is_from_recommend", isFromRecommend)
                startActivity(startIntent)
            }
            else -> {
                val startIntent = Intent(this, MMFileManagerActivity::class.java)
                startIntent.putExtra("media_type", functionType)
                startIntent.putExtra("id", -1)
                startIntent.putExtra("source", source)
                startIntent.putExtra("key_is_from_recall", isFromRecommend)
                startIntent.putExtra("key_is_from_recommend", false)
                startIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(startIntent)
            }
        }
        finish()
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        // The cast is to a non-null type, so a missing media_type extra throws here instead of
        // leaving the default.
        functionType = intent.getSerializableExtra("media_type") as FunctionType
    }

    /**
     * Freezes the scan while the back dialog is visible. Cancelling progressAnimator keeps its end
     * callback from reaching showScanFinishAd, and updateProgress also ignores updates meanwhile.
     */
    override fun onBackDialogShown() {
        progressAnimator?.cancel()
        animatorSet.j()
        binding.lottieView.pauseAnimation()
        binding.hintText.visibility = View.INVISIBLE
        println("onBackPressed")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When v_2.f(this) is true, the views are refreshed and the scan starts. Otherwise the
        // user is sent to the main screen and this screen closes.
        if (v_2.f(this)) {
            ForegroundTracker.refreshTopActivity()
            updateScanViews()
            startScanFile()
        } else {
            MMMainActivity.start(
                this,
                false
            )
            ForegroundTracker.refreshTopActivity()
            finish()
        }
    }

    override fun onDestroy() {
        progressAnimator?.j()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar with dark icons, with the layout drawn under it.
        if (window != null) {
            window?.statusBarColor = Color.TRANSPARENT
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        trackScanProcessPageShow(functionType.trackSource)
        binding = FileScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateScanViews()
        // For file types, the scan waits until v_2.f(this) is true. The dialog is shown instead,
        // and scanning starts later from onActivityResult or onRequestPermissionsResult.
        if (isFileFunction(functionType) && !v_2.f(this)) {
            val dialog = AuthorityDialog(FileSelectionListener(this, 1))
            val arguments = bundleOf()
            arguments.putBoolean("extra_show_close", true)
            dialog.arguments = arguments
            dialog.onClickListener = ClickDispatcher(4, dialog, this)
            dialog.show(supportFragmentManager, "AllFileReadPermissionDialog")
        } else {
            startScanFile()
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same branching as onActivityResult, without the ForegroundTracker refresh.
        if (v_2.f(this)) {
            updateScanViews()
            startScanFile()
        } else {
            MMMainActivity.start(
                this,
                false
            )
            finish()
        }
    }

    override fun onPrepare() {
        binding.lottieView.playAnimation()
        binding.hintText.visibility = View.VISIBLE
        // If the scan ended while the screen was interrupted and no ad step has begun, the last
        // 500 ms animation is replayed before the finishing step.
        if (scanFinished && !adShowing) {
            animateProgress(500L) {
                showScanFinishAd()
            }
        }
    }

    /**
     * Animates the bar from scanProgress up to the bar's maximum and runs callback when the
     * animation ends. A zero duration runs callback at once with no animation. For example, with
     * scanProgress at 80 and a maximum of 100, duration 500 moves the bar 80→100 over half a
     * second and then calls callback.
     */
    private fun animateProgress(duration: Long, callback: () -> Unit) {
        if (duration == 0L) {
            callback()
            return
        }
        animatorSet.j()
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(scanProgress, binding.progressBar.max.toInt()).apply {
            this.duration = duration
        }
        progressAnimator?.j()
        progressAnimator?.addUpdateListener {
            updateProgress(it.animatedValue as Int)
        }
        progressAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                callback()
            }
        })
        progressAnimator?.start()
    }

    fun startScanFile() {
        animatorSet.j()
        // First phase: 0 to 80 percent over 2000 ms, regardless of how far the real load has got.
        animatorSet.playSequentially(ValueAnimator.ofInt(0, 80).apply {
            duration = 2000
            addUpdateListener {
                updateProgress(it.animatedValue as Int)
            }
            addListener(ScanAnimatorListener(this@MMFileScanActivity, 2))
        })
        animatorSet.start()

        // Runs on IO in parallel with the load calls below. After checkLastMediaChanged, it polls
        // audioLiveData. An empty list ends the wait early, while a null or non-empty list costs
        // another 500 ms. With i starting at 3 and the loop running while i >= 0, there are at
        // most four rounds, about 2000 ms in total.
        lifecycleScope.launch(Dispatchers.IO) {
            var i = 3
            (FileDataProvider.instance.value as FileDataProvider).checkLastMediaChanged()
            // Poll a few rounds while the media list is still unsettled
            while (!isFinishing && i >= 0) {
                i--
                val size = ((FileDataProvider.instance.value as FileDataProvider).audioLiveData.value as List<*>?)?.size
                if (size == null || size > 0) {
                    delay(500L)
                } else {
                    break
                }
            }
            scanFinished = true
            // Animator and view work must run on the main thread, so the finishing animation is
            // posted there.
            withContext(Dispatchers.Main) {
                animateProgress(500L) {
                    // hasFlag() or an open back dialog stops the ad and routing step here.
                    // onPrepare can still replay it later because adShowing stays false.
                    if (!hasFlag() && !isBackDialogShown) {
                        showScanFinishAd()
                    }
                }
            }
        }

        val localControl = (FileDataProvider.instance.value as FileDataProvider)
        // Starts the provider load that matches the type; types not listed start nothing here.
        when (functionType) {
            FunctionType.FILE_MANAGER_IMAGE -> localControl.loadPhotoFile()
            FunctionType.FILE_MANAGER_VIDEO -> localControl.loadVideoFile()
            FunctionType.FILE_MANAGER_LARGE -> localControl.loadBigDataFile()
            FunctionType.FILE_MANAGER_DOC -> localControl.loadDocumentFile()
            FunctionType.FILE_MANAGER_AUDIO -> localControl.loadAudioFile()
            FunctionType.FILE_MANAGER_DOWNLOADED -> localControl.loadDownloadFile()
            FunctionType.FILE_MANAGER_APK -> localControl.loadApkFile()
            FunctionType.FILE_MANAGER_DUPLICATE -> localControl.loadDuplicateMd5Medias()
            FunctionType.SIMILAR_PHOTO -> {
                app.permission.MediaFetcher.getInstance().startWatching(this)
            }

            FunctionType.PHOTO_PRIVACY -> localControl.loadPhotoFile()
            else -> {}
        }
    }

    /**
     * Shows the full-screen ad only when it is enabled for this position and the screen came from
     * a recall. The loading dialog stays up until the ad callback routes on, and in every other
     * case routing happens at once.
     */
    private fun showScanFinishAd() {
        if (isBackDialogShown) return
        adShowing = true
        val name = "file_manage_scan_standalone"
        val position = "main_$name"
        if (AdConfig.isAdEnabled(this, position) && isFromRecall) {
            val mAdLoadingDialog = AdLoadingDialog(this)
            mAdLoadingDialog.showDialog()
            AdsLoaderControl.instance
                .showAd(this, position) {
                    setFunctionType(functionType)
                    mAdLoadingDialog.dismissSafely()
                }
        } else {
            setFunctionType(functionType)
        }
    }

    private fun updateScanViews() {
        // Called both on create and after v_2.f turns true, so it re-binds the back click and
        // title each time.
        binding.titleLayout.setBackClick {
            onBackPressed()
        }
        when (functionType) {
            FunctionType.SIMILAR_PHOTO -> binding.titleLayout.setTitle(R.string.u0)
            FunctionType.FILE_MANAGER_IMAGE -> binding.titleLayout.setTitle(R.string.qx)
            FunctionType.FILE_MANAGER_VIDEO -> binding.titleLayout.setTitle(R.string.wp)
            FunctionType.FILE_MANAGER_LARGE -> binding.titleLayout.setTitle(R.string.he)
            FunctionType.FILE_MANAGER_DOC -> binding.titleLayout.setTitle(R.string.hf)
            FunctionType.FILE_MANAGER_AUDIO -> binding.titleLayout.setTitle(R.string.hd)
            FunctionType.FILE_MANAGER_DOWNLOADED -> binding.titleLayout.setTitle(R.string.hh)
            FunctionType.FILE_MANAGER_SCREENSHOTS -> binding.titleLayout.setTitle(R.string.hl)
            FunctionType.FILE_MANAGER_APK -> binding.titleLayout.setTitle(R.string.aa)
            FunctionType.FILE_MANAGER_DUPLICATE -> binding.titleLayout.setTitle(R.string.g7)
            FunctionType.PHOTO_PRIVACY -> binding.titleLayout.setTitle(R.string.qw)
            else -> {}
        }
        // For file types, the lottie animation and hint run only while v_2.f(this) is true.
        // Otherwise the animation is reset to frame 0 and paused so no scan appears to be running.
        if (isFileFunction(functionType)) {
            val hasStorePermission = v_2.f(this)
            if (hasStorePermission) {
                binding.lottieView.playAnimation()
                binding.hintText.visibility = View.VISIBLE
            } else {
                binding.lottieView.setProgress(0f)
                binding.lottieView.pauseAnimation()
                binding.hintText.visibility = View.INVISIBLE
            }
        } else {
            binding.lottieView.playAnimation()
            binding.hintText.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored while the back dialog is shown. This keeps scanProgress at the value where the scan
     * was paused, so a replay resumes from there.
     */
    fun updateProgress(progress: Int) {
        if (isBackDialogShown) return
        println("updateProgress:$progress")
        scanProgress = progress
        binding.progressBar.setProgress(progress.toFloat())
        binding.percentText.text = "$progress%"
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Marks which types need v_2.f(this) before scanning. Eleven types return true and
         * everything else returns false.
         */
        fun isFileFunction(functionType: FunctionType): Boolean {
            return when (functionType) {
                FunctionType.SIMILAR_PHOTO, FunctionType.FILE_MANAGER_DUPLICATE, FunctionType.PHOTO_PRIVACY,
                FunctionType.FILE_MANAGER_IMAGE, FunctionType.FILE_MANAGER_VIDEO, FunctionType.FILE_MANAGER_DOC,
                FunctionType.FILE_MANAGER_AUDIO, FunctionType.FILE_MANAGER_APK, FunctionType.FILE_MANAGER_DOWNLOADED,
                FunctionType.FILE_MANAGER_LARGE, FunctionType.FILE_MANAGER_SCREENSHOTS
                    -> true

                else -> false
            }
        }
    }
}
