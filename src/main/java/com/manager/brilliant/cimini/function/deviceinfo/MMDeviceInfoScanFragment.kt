/*
 * Shows a timed scanning screen for device info, then swaps in the result fragment. A
 * ValueAnimator counts from 0 to 100 over two seconds. A view model shared at activity scope
 * pauses or resumes the count through its loading LiveData, and its loaded flag decides whether
 * the finish step runs. At 100, the fragment either shows a standalone ad behind a loading dialog
 * or goes straight to the result fragment.
 */
package com.manager.brilliant.cimini.function.deviceinfo

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.binding.RootFrameBinding
import com.airbnb.lottie.LottieAnimationView
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.base.BaseTaskActivity as MMBaseTaskActivity
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import app.util.AppHelper

class MMDeviceInfoScanFragment : BaseFragment() {

    /**
     * Inflates the layout lazily and checks that three child views exist. Only the frame and the
     * root reach the binding. For example, if the frame is found but the Lottie view is not,
     * missingId becomes lo and the exception names that resource.
     */
    private val binding: RootFrameBinding by lazy {
        val view = layoutInflater.inflate(R.layout.cb, null, false)
        // Tracks which required child view was not found, for the error message
        var missingId = R.id.ix
        val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ix)
        if (frame != null) {
            missingId = R.id.lo
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lo) != null) {
                missingId = R.id.a1x
                if (ViewBindings.findChildViewById<TextView>(view, R.id.a1x) != null) {
                    return@lazy RootFrameBinding(view as ConstraintLayout, frame)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Scoped to the host activity, so the loading and loaded state outlives this fragment's view.
     */
    private val viewModel: DeviceInfoViewModel by activityViewModels()
    private val animationDurationMs = 2000L
    /**
     * Created along with the fragment; its duration, listener and start are set in onViewCreated.
     */
    private val progressAnimator = ValueAnimator.ofInt(
        INITIAL_PROGRESS, PROGRESS_COMPLETE
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MMDeviceInfoActivity)?.trackScanProcessPageShow(
            FunctionType.DEVICE_INFO.trackSource
        )

        // Animate progress from 0 to 100
        progressAnimator.duration = animationDurationMs
        progressAnimator.addUpdateListener { anim ->
            onProgressUpdate(anim)
        }
        progressAnimator.start()

        // Resume or pause the progress animation as the view model signals
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                progressAnimator.resume()
            }
            if (it == false) {
                progressAnimator.pause()
            }
        }
    }

    private fun onProgressUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        // Only the last animation frame reaches 100. The finish step runs only while the loaded
        // flag is false.
        if (progress >= PROGRESS_COMPLETE && !viewModel.loaded) {
            activity?.let { ctx ->
                val adPlacement = AD_PREFIX_MAIN + AD_PLACEMENT
                // The ad path needs both the enabled placement and a host activity that extends
                // the base task activity with isFromRecall set.
                val isRecall = activity is MMBaseTaskActivity && (activity as MMBaseTaskActivity).isFromRecall
                val canShowAd = AppHelper.isAdEnabled(ctx, adPlacement) && isRecall

                if (canShowAd) {
                    val dialog = AdLoadingDialog(ctx)
                    dialog.showDialog()
                    // The callback clears the flag and swaps fragments first, then dismisses the
                    // dialog.
                    AdsLoaderControl.loadStandaloneAdsAndShow(
                        AdsLoaderControl.instance, ctx, adPlacement
                    ) {
                        viewModel.loaded = false
                        showResultFragment()
                        dialog.dismissSafely()
                    }
                } else {
                    viewModel.loaded = false
                    showResultFragment()
                }
            }
        }
    }

    private fun showResultFragment() {
        try {
            val fm = parentFragmentManager
            // Skips the commit when the manager is destroyed or its state is saved, or when this
            // fragment is not attached. In those cases the result screen is not shown, and any
            // exception below is swallowed.
            if (fm.isDestroyed || fm.isStateSaved || !isAdded || isDetached) return
            val transaction = fm.beginTransaction()
            transaction.setReorderingAllowed(true)
            // Puts the result fragment, with no arguments and no tag, in place of whatever
            // occupies container iv.
            transaction.replace(R.id.iv, MMDeviceInfoResultFragment::class.java, null, null)
            transaction.commitAllowingStateLoss()
        } catch (_: Exception) { }
    }

    companion object {
        private const val INITIAL_PROGRESS = 0
        private const val PROGRESS_COMPLETE = 100
        private const val AD_PREFIX_MAIN = "main_"
        private const val AD_PLACEMENT = "device_info_scan_standalone"
    }
}
