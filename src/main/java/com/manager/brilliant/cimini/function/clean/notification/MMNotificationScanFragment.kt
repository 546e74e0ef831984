/*
 * Runs the notification scan screen. It collects cleanable notifications from the observer
 * service, copies the view model's list and animates a counter up to the cleanable count. When the
 * activity-scoped view model reports scanFinished, it either stops, shows a standalone ad behind a
 * loading dialog, or goes straight to showScanResult. cleanCount links the two paths: the scan
 * sets it, and showScanResult reads it to choose the next trigger.
 */
package com.manager.brilliant.cimini.function.clean.notification

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.util4.AttributionHelper
import com.airbnb.lottie.LottieAnimationView
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.base.BaseTaskActivity as MMBaseTaskActivity
import com.manager.brilliant.cimini.function.clean.ScanAnimatorListener
import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService
import com.manager.brilliant.cimini.function.clean.notification.viewmodel.NotificationInfoViewModel
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import app.binding.ScanFragmentBinding
import kotlinx.coroutines.launch
import app.util.AppHelper

class MMNotificationScanFragment : BaseFragment() {
    // Inflates the layout and checks that every required child view is present.
    val binding: ScanFragmentBinding by lazy {
        val root = layoutInflater.inflate(R.layout.cj, null, false)
        // missingId is moved forward before each lookup, so whichever lookup fails, it names that
        // view in the exception.
        var missingId = R.id.ix
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ix) != null) {
            missingId = R.id.lm
            val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.lm)
            if (lottieView != null) {
                missingId = R.id.yt
                if (ViewBindings.findChildViewById<TextView>(root, R.id.yt) != null) {
                    missingId = R.id.a0e
                    val countText = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.a0e)
                    if (countText != null) {
                        missingId = R.id.a1x
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.a1x) != null) {
                            // Only the root, the Lottie view and the count text are kept in the
                            // binding; the other two views are only checked for presence.
                            return@lazy ScanFragmentBinding(root as ConstraintLayout, lottieView, countText)
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Scoped to the host activity, so the scan state and triggers are shared with the activity and
     * its other fragments.
     */
    val viewModel: NotificationInfoViewModel by activityViewModels()
    val duration = 2000L
    val cleanableItems = mutableListOf<Any?>()
    var startProgress: Int = 0
    var cleanCount: Int = 0
    var animator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a connected service instance no scan or animation starts here, though the
        // scanFinished observer is still registered below.
        if (MMNotificationCleanerObserverService.instance?.isConnected == true) {
            lifecycleScope.launch {
                val notifications = MMNotificationCleanerObserverService.instance?.collectCleanableNotifications()
                cleanableItems.addAll(viewModel.notificationInfoList())
                // A null result from the service leaves cleanCount at its current value and starts
                // no animation, even though cleanableItems was already filled.
                if (notifications != null) {
                    cleanCount = viewModel.cleanableCount()
                    startProgressAnimation()
                }
            }
        }

        // Bound to viewLifecycleOwner, so results are only delivered while the fragment's view
        // exists.
        viewModel.scanFinished.observe(viewLifecycleOwner) { isScanFinished ->
            if (isScanFinished) {
                activity?.let { activity ->
                    val isFlag = if (activity is MMBaseTaskActivity) {
                        activity.hasFlag()
                    } else false
                    // When the task activity reports its flag, nothing is shown at all.
                    if (isFlag) return@observe
                    val placementId = "main_" + "notification_clean_scan_standalone"
                    var isFromRecall = false
                    if (activity is MMBaseTaskActivity) {
                        isFromRecall = activity.isFromRecall
                    }
                    // Both conditions must hold; a host that is not a task activity keeps
                    // isFromRecall false and never shows the ad.
                    if (AppHelper.isAdEnabled(activity, placementId) && isFromRecall) {
                        val loading = AdLoadingDialog(activity)
                        loading.showDialog()
                        // The result is shown only from the ad callback, then the loading dialog
                        // is dismissed.
                        AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), activity, placementId) {
                            this@MMNotificationScanFragment.showScanResult()
                            loading.dismissSafely()
                        }
                    } else {
                        this@MMNotificationScanFragment.showScanResult()
                    }
                }
            }
        }
    }

    fun startProgressAnimation() {
        val hasNotifications = cleanCount != 0
        // A zero count still runs a full animation to 100. For example, cleanCount 7 animates from
        // 0 to 7 over 2000 ms, while cleanCount 0 animates from 0 to 100.
        val safeMaxCount = if (hasNotifications) cleanCount else 100
        animator = ValueAnimator.ofInt(startProgress, safeMaxCount)
        animator?.apply {
            this.duration = this@MMNotificationScanFragment.duration
            // hasNotifications is passed so the listener can tell a real count from the 100
            // fallback.
            addUpdateListener(ScanCountAnimatorListener(this@MMNotificationScanFragment, hasNotifications))
            addListener(ScanAnimatorListener(this@MMNotificationScanFragment, 1))
            start()
        }
    }

    fun showScanResult() {
        // Any count above zero opens the details view; zero or less goes to the clean trigger
        // instead.
        if (cleanCount > 0) viewModel.detailsTrigger.value = true else viewModel.cleanTrigger.value = true
    }
}
