/*
 * Hosts the notification cleaning flow in one fragment container, R.id.iv. Until
 * accessGuideDismissed becomes true, each resume checks notification listener access and shows the
 * scan fragment if access is granted, or the guide fragment if it is not. The activity-scoped
 * NotificationInfoViewModel drives the rest. Its detailsTrigger swaps in the details fragment. Its
 * cleanTrigger runs setFunctionType, which updates stored usage counters and opens the clean
 * result page. onBackDialogShown pauses the scan fragment's animation, and onPrepare resumes it.
 */
package com.manager.brilliant.cimini.function.clean.notification

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace

import binding.DelayedStateCheck

import com.bumptech.glide.d
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService
import com.manager.brilliant.cimini.function.clean.notification.viewmodel.NotificationInfoViewModel
import com.manager.brilliant.cimini.function.clean.result.CleanResultArgs
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper

import guide.GuideOverlay

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import t3.AppLocator

import com.manager.brilliant.cimini.function.files.ui.util.j

class MMNotificationCleanActivity : BaseTaskActivity() {
    override fun getFunctionType(): FunctionType
        = FunctionType.NOTIFY_CLEAN

    /**
     * Ignores its argument and always records NOTIFY_CLEAN. The view model's cleanable count
     * becomes the result page's argument.
     */
    override fun setFunctionType(type: FunctionType) {
        val statusSize = viewModel.cleanableCount()
        val function = FunctionType.NOTIFY_CLEAN
        // Record this use of the function before opening the result page
        val store = FunctionRouteHelper.prefs
        store.get(AppLocator.getApp()).edit().putLong("key_single_func_" + function.identity, 1L).apply()
        FunctionRouteHelper.addFunctionIndex(function, 1L)
        val funcCount = FunctionRouteHelper.getFunctionTime(function)
        // The stored total is one more than what getFunctionTime returns after addFunctionIndex.
        // For example, a returned 4 is stored as 5.
        store.get(AppLocator.getApp()).edit().putLong("key_func_" + function.identity, funcCount + 1L).apply()
        // A count of 0 passes 2 as the mode value, and any other count passes 0. The activity
        // finishes when the launcher's callback runs.
        CleanResultLauncher.launch(
            this,
            function,
            CleanResultArgs(statusSize),
            isFromRecall,
            isFromRecommend,
            if (statusSize == 0) 2 else 0,
        ) { finish() }
    }

    /**
     * Acts only when the scan fragment occupies the container. It clears the fragment's animator
     * reference and pauses animView, which onPrepare later resumes.
     */
    override fun onBackDialogShown() {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.iv)) {
            is MMNotificationScanFragment -> {
                fragment.animator?.j()
                fragment.animator = null
                fragment.binding.animView.pauseAnimation()
            }
        }
    }

    /**
     * Scoped to this activity, so its state survives each fragment replacement in the container.
     */
    private val viewModel by viewModels<NotificationInfoViewModel>()

    val binding: DelayedStateCheck by lazy {
        DelayedStateCheck.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // Lets content extend under the status bar, which is tinted translucent black.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.parseColor("#33000000")
        }
        setContentView(binding.root)
        d.p(binding.headerLayout)
        binding.titleLayout.apply {
            setTitle(R.string.nj)
            setBackClick { onBackPressed() }
        }
        // Only true values act, so a false value posted to either trigger changes nothing.
        viewModel.cleanTrigger.observe(this) { start ->
            if (start) setFunctionType(FunctionType.NOTIFY_CLEAN)
        }
        viewModel.detailsTrigger.observe(this) { show ->
            if (show) {
                // allowStateLoss lets the swap run even after state has been saved. In that case
                // the transaction is not restored later.
                supportFragmentManager.commit(allowStateLoss = true) {
                    setReorderingAllowed(true)
                    replace<MMNotificationDetailsFragment>(R.id.iv)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GuideOverlay.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Once the guide has been dismissed this block is skipped, and whatever fragment is
        // current stays in place.
        if (viewModel.accessGuideDismissed.value != true) {
            // From O_MR1 on, access is read directly for the observer service's component.
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.isNotificationPolicyAccessGranted
                manager.isNotificationListenerAccessGranted(
                    ComponentName(
                        this,
                        MMNotificationCleanerObserverService::class.java
                    )
                )
            } else {
                // Older releases: look for this package among the enabled listener components
                val pkgName = packageName
                // The value is a colon-separated list of flattened component names. For example,
                // "pkg.a/.Listener:pkg.b/.Service" splits into two entries. An empty or missing
                // value leaves granted false.
                val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
                var granted = false

                if (!TextUtils.isEmpty(flat)) {
                    val names = flat.split(":".toRegex()).toTypedArray()

                    for (name in names) {
                        val cn = ComponentName.unflattenFromString(name)
                        // Matches on package only, so any enabled listener from this app counts,
                        // not just the observer service.
                        if (cn != null && TextUtils.equals(pkgName, cn.packageName)) {
                            granted = true
                            break
                        }
                    }
                }

                granted
            }
            if (granted) {
                supportFragmentManager.commit(allowStateLoss = true) {
                    setReorderingAllowed(true)
                    replace<MMNotificationScanFragment>(R.id.iv)
                    // Tags the scan page event with the same source, recall and recommend values
                    // that the result page later receives.
                    val map = HashMap<String, Any>()
                    map["source"] = FunctionType.NOTIFY_CLEAN.trackSource
                    map["from_recall"] = isFromRecall
                    map["from_finish"] = isFromRecommend
                    kotlin.reflect.full.a_2.R(null, "event_scan_result_page_show", map)
                }
            } else {
                supportFragmentManager.commit(allowStateLoss = true) {
                    setReorderingAllowed(true)
                    replace<MMNotificationGuideFragment>(R.id.iv)
                }
            }
        }
        // Runs on every resume, even when the checks above are skipped, and closes the guide
        // overlay after about 30 ms. onDestroy closes it as well.
        GlobalScope.launch { delay(30L); GuideOverlay.dismiss() }
    }

    /**
     * The resume counterpart of onBackDialogShown. It restarts animView and the progress animation
     * only when the scan fragment is current.
     */
    override fun onPrepare() {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.iv)) {
            is MMNotificationScanFragment -> {
                fragment.binding.animView.resumeAnimation()
                fragment.startProgressAnimation()
            }
        }
    }
}
