package com.manager.brilliant.cimini.function.simplify

import adapi.AdBase
import adsupport.AdSupport
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import callback.DefaultAdCallback
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.ads.compose.AdLoadState
import com.manager.brilliant.cimini.function.ads.compose.MutableAdLoadState
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.notification.NotificationHelper as NotificationUtils
import com.manager.brilliant.cimini.function.recall.handler.RecallClickHandler
import com.manager.brilliant.cimini.function.recall.manager.RecallRoutes as RecallFunction
import com.manager.brilliant.cimini.function.recall.manager.RecallManagerProvider
import com.manager.brilliant.cimini.function.recall.manager.RecallStatus
import com.manager.brilliant.cimini.function.splash.AdResult as LoadedAd
import common.AdManagerHolder
import t3.AppLocator as AppUtils
import consent.ConsentManager
import databinding.ActivityCommSimplifyFunBinding
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lock.PasswordLauncher
import monitor.MMAppLifecycleMonitor
import u5.PrefFactory as SettingsStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.p_2
import kotlin.math.abs
import kotlin.reflect.full.a_2

open class MMCommSimplifyFunActivity : AppCompatActivity() {
    private val binding by lazy { ActivityCommSimplifyFunBinding.inflate(layoutInflater) }
    private val animatorSet by lazy { AnimatorSet() }

    private var startTime = 0L
    private var loadJob: Deferred<LoadedAd?>? = null
    private var focusJob: Job? = null

    private lateinit var consentManager: ConsentManager

    private val adEnabled = mutableStateOf(true)
    private val adState: MutableState<AdLoadState> = mutableStateOf(MutableAdLoadState())
    private var adDisplayed = false

    companion object {
        fun openFunction(activity: MMCommSimplifyFunActivity) {
            when (val type = p_2.D(activity)) {
                FunctionType.GARBAGE_CLEAN -> {
                    AppUtils.startCleanActivity(activity, 1, true, false)
                }

                FunctionType.TIKTOK_CLEAN -> {
                    AppUtils.startCleanActivity(activity, 2, true, false)
                }

                FunctionType.WHAT_APPS_CLEAN -> {
                    AppUtils.startCleanActivity(activity, 3, true, false)
                }

                FunctionType.APP_USAGE -> {
                    FunctionRouteHelper.jumpFunction(activity, FunctionType.APP_USAGE, "notify", true, false)
                }

                FunctionType.NETWORK_SPEED -> {
                    FunctionRouteHelper.jumpFunction(activity, FunctionType.NETWORK_SPEED, "", true, false)
                }

                FunctionType.FILE_MANAGER_IMAGE,
                FunctionType.FILE_MANAGER_VIDEO,
                FunctionType.FILE_MANAGER_DUPLICATE,
                FunctionType.FILE_MANAGER_SCREENSHOTS,
                FunctionType.FILE_MANAGER_LARGE -> {
                    FunctionRouteHelper.jumpFunction(
                        activity,
                        type,
                        activity.intent
                            ?.getStringExtra("source") ?: "",
                        true,
                        false
                    )
                }

                FunctionType.SIMILAR_PHOTO,
                FunctionType.PHOTO_PRIVACY -> {
                    FunctionRouteHelper.jumpFunction(activity, type, "", true, false)
                }

                FunctionType.FLOW_MONITOR -> {
                    FunctionRouteHelper.jumpFunction(activity, FunctionType.FLOW_MONITOR, "notify", true, false)
                }

                FunctionType.TOOL_BOX -> {
                    val intent = p_2.K(activity, MMMainActivity::class.java)
                    intent.putExtra(
                        "tab_index",
                        if (activity.intent.hasExtra("tab_index")) {
                            activity.intent.getIntExtra("tab_index", 0)
                        } else {
                            0
                        }
                    )
                    activity.startActivity(intent)
                }

                FunctionType.APPLICATION_LOCK -> {
                    val prefs =
                        activity.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
                    val savedPassword = prefs.getString("PASSWORD_KEY", "")
                    // Prefixing "" turns a null stored value into "null", which is not empty, so
                    // only a stored empty string leads to app selection.
                    if (("" + savedPassword).isEmpty()) {
                        FunctionRouteHelper.jumpFunction(activity, FunctionType.APPLICATION_LOCK, "", true, false)
                    } else {
                        // The trailing argument is the default-parameter mask.
                        PasswordLauncher.start(activity, 2, false, true, false)
                    }
                }

                else -> {
                    // Any other type is looked up in the recall registry; with no match nothing is
                    // started and the activity simply finishes.
                    val function = (RecallFunction.routes.values as Collection<RecallFunction>).find { it.functionType == type }
                    val target = function?.let {
                        p_2.K(activity, it.route.activityClass)
                    }
                    target?.let { activity.startActivity(it) }
                }
            }
            // The activity always finishes, even when no target matched and nothing was started.
            activity.finish()
        }

        suspend fun loadAd(activity: MMCommSimplifyFunActivity, adType: String): LoadedAd? {
            if (!AdSupport.isAdEnabled(activity, adType)) {
                return null
            }
            // Resumes with null when no loader exists for the ad type; otherwise AdLoadCallback
            // must resume exactly once.
            return suspendCoroutine { cont ->
                val adLoader = AdManagerHolder.get().getLoader(adType)
                if (adLoader != null) {
                    (adLoader as com.zenralix.midevex.loader.b).d(AdLoadCallback(0, cont, adType))
                } else {
                    cont.resume(null)
                }
            }
        }
    }

    private fun animateProgress(
        duration: Long,
        onEnd: () -> Unit
    ) {
        // Zero duration skips the animation and calls onEnd at once; callers here always pass at
        // least 500 ms.
        if (duration == 0L) {
            onEnd()
            return
        }
        a_2.j(animatorSet)
        // The final stretch runs from 80 to 100 percent, whatever value the slow opening animation
        // had reached.
        val last = ValueAnimator.ofFloat(
            80f,
            100f
        ).apply {
            this.duration = duration
            a_2.j(this)
            addUpdateListener { animator ->
                updateProgress((animator.animatedValue as Float).toInt())
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        last.start()
    }

    fun updateProgress(value: Int) {
        binding.progressBar.progress = value
        binding.progressText.text = "$value%"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (window != null) {
            window.run {
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
            }
        }

        startTime = System.currentTimeMillis()
        consentManager = ConsentManager.getInstance(this)
        setContentView(binding.root)

        binding.skipButton.run {
            visibility = View.VISIBLE
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                finish()
            }
        }

        binding.loadingLayout.visibility = View.VISIBLE
        MMAppLifecycleMonitor.start()
        a_2.j(animatorSet)
        animatorSet.run {
            val first = ValueAnimator.ofFloat(
                0f,
                80f
            ).apply {
                // 0 to 80 percent over nine seconds, then only 80 to 90 over a further 21 seconds,
                // so the bar seldom reaches its end before the final animation takes over.
                duration = 9000L
                addUpdateListener { animator ->
                    updateProgress((animator.animatedValue as Float).toInt())
                }
            }

            val second = ValueAnimator.ofFloat(
                80f,
                90f
            ).apply {
                duration = 21000L
                addUpdateListener { animator ->
                    updateProgress((animator.animatedValue as Float).toInt())
                }
            }
            this.playSequentially(
                first,
                second
            )

            start()
        }
        // A missing flag extra defaults to -1, which also passes the notify-bit check.
        if (intent != null && (intent.getIntExtra("key_flag", -1) and 8) == 8) {
            val notifyId = intent.getIntExtra("key_notify_id", -1)
            // -1 marks a missing notification id, and then no cancel is attempted.
            if (notifyId != -1) {
                try {
                    NotificationUtils.cancelNotification(notifyId)
                } catch (e: Exception) {
                }
            }

            RecallManagerProvider.clickTracker().trackClick(intent)
            RecallClickHandler.instance.handle(intent)
        }

        p_2.D(this).also { type ->
            val params = hashMapOf<String, Any>().apply {
                this["source"] =
                    type.trackSource
                this["from_recall"] = true
                this["from_recom"] = false
            }
            a_2.R(null, "event_recall_loading_page_show", params)
        }

        if (intent.hasExtra("KEY_NOTIFY_BAR_CLICK_FUNCTION_TYPE")) {
            val type = intent.getStringExtra("KEY_NOTIFY_BAR_CLICK_FUNCTION_TYPE")
            if (type != null) {
                a_2.T("event_notification_bar_click", "function", type)
            }
        }

        if (intent.getBooleanExtra("key_track_click_in_task_activity", false)) {
            val params = hashMapOf<String, Any>()
            params["click_type"] = "clean"
            params["bk_en"] = !RecallStatus.isBackgroundLimited()
            val bucket = RecallStatus.getFullScreenEnv(AppUtils.getApp())
            if (bucket != null) {
                params["fsi_env"] = bucket
            }
            val extraData = intent.getBundleExtra("n_ck_used")
            extraData?.let {
                for (key in it.keySet()) {
                    // Null bundle values are skipped because the map holds only non-null values.
                    val value = it.get(key) ?: continue
                    params[key] = value
                }
            }

            a_2.R(null, "event_recall_notification_dialog_click", params)
            RecallManagerProvider.clickTracker().trackClick(intent)
            RecallClickHandler.instance.handle(intent)
        }

        val type = p_2.D(this)
        val params = hashMapOf<String, Any>()
        params["source"] = type.trackSource
        params["from_recall"] = p_2.Q(this)
        params["from_finish"] = p_2.R(this)
        params["is_ad_cache"] = false
        a_2.R(null, "event_processing_page_show", params)

        loadJob = lifecycleScope.async {
            runLoad()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onDestroy() {
        animatorSet.cancel()
        try {
            loadJob?.let {
                // getCompleted() throws unless the job finished normally, so only a completed,
                // uncancelled load is read here.
                if (it.isCompleted && !it.isCancelled) {
                    it.getCompleted()?.let { loadResult ->
                        if (!adDisplayed) {
                            loadResult.ads?.let { handle ->
                                (handle as com.zenralix.midevex.loader.d).b()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Back is ignored, so this screen can only be left through skip, finish or opening a function.
     */
    override fun onBackPressed() {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Each focus gain starts a new pass; losing focus cancels the running one, including
            // its timeout.
            focusJob = lifecycleScope.launch {
                runFocus()
            }
        } else {
            focusJob?.let {
                it.cancel()
                focusJob = null
            }
        }
    }

    private suspend fun runLoad(): LoadedAd? {
        // The first result is discarded; only the second call's answer decides whether consent
        // must be gathered.
        consentManager.canRequestAds()
        if (!consentManager.canRequestAds()) {
            // Suspends until the consent callback resumes it; if the activity scope is cancelled
            // first, ad initialization and loading never run.
            suspendCancellableCoroutine<Boolean> { cont ->
                consentManager.requestConsentInfo(this, ConsentFormCallback(cont, this, 0))
            }
        }
        AdManagerHolder.get().initialize()
        loadBottomBannerAd()

        // An explicit placement from p_2.P wins; otherwise the prefix is "recall_", then "recom_",
        // then "main_", in that order of precedence, before the function's configured placement.
        var placement = p_2.P(this)
        if (placement.isEmpty()) {
            placement = (if (p_2.Q(this)) "recall_" else if (p_2.R(this)) "recom_" else "main_") +
                    p_2.D(this).adConfig.simplifyStandalone
        }
        // The reload placement uses the unprefixed name, e.g. configured "clean" gives
        // "reload_clean", while the first attempt would use "main_clean".
        val reloadPlacement = if (p_2.P(this).isEmpty()) {
            "reload_" + p_2.D(this).adConfig.simplifyStandalone
        } else {
            "reload_" + p_2.P(this)
        }
        // The reload placement is tried only when the first load yields null.
        return loadAd(this, placement) ?: loadAd(this, reloadPlacement)
    }

    private fun loadBottomBannerAd() {
        if (SettingsStore.getInstance(AppUtils.getApp()).getDefaultPreferences()
                .getBoolean("key_splash_banner_ad_show", true) &&
            AdSupport.isAdEnabled(null, "recall_splash_banner")
        ) {
            val startTime = System.currentTimeMillis()
            lifecycleScope.launch(Dispatchers.IO) {
                val request = AdSupport.loadBanner(this@MMCommSimplifyFunActivity, "recall_splash_banner")
                val banner = try {
                    request.await()
                } catch (e: Exception) {
                    null
                }
                // Keep the banner hidden until at least six seconds after the request started.
                delay((6000L - abs(System.currentTimeMillis() - startTime)).coerceAtLeast(0L))
                // Once the full-screen ad has been taken, the banner is not shown at all.
                if (adDisplayed) {
                    return@launch
                }
                val state = MutableAdLoadState()
                if (banner != null) {
                    state.onLoaded(banner)
                } else {
                    // A missing banner still records a failed state, so runFocus stops treating
                    // the banner as loading.
                    state.onFailed(NullPointerException())
                }
                adState.value = state
                launch(Dispatchers.Main) {
                    // Reads adState again on the main thread rather than the local state, so the
                    // checks use the latest value.
                    val current = adState.value as MutableAdLoadState
                    if (current.isEnabled.value && current.isLoaded()) {
                        val closed = current.isClosed.value
                        if (!current.isFailed.value && !closed) {
                            binding.bannerLayout.visibility = View.VISIBLE
                            current.value?.getAdsFragment()?.let { fragment ->
                                val oldFragment = supportFragmentManager
                                    .findFragmentByTag("banner_fragment_tag")
                                val transaction = supportFragmentManager.beginTransaction()
                                if (oldFragment != null) {
                                    transaction.remove(oldFragment)
                                }
                                transaction.add(binding.bannerContainer.id, fragment, "banner_fragment_tag")
                                    .show(fragment)
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun runFocus() {
        // Skipped while a recall screen is showing or focus was already lost; a later focus gain
        // starts a new pass.
        if (RecallStatus.isRecallShowing() || !hasWindowFocus()) {
            return
        }
        // The one-second pause happens only before the first display attempt, not when returning
        // after an ad.
        if (!adDisplayed) {
            delay(1000L)
        }
        try {
            // Thirty seconds after the pause the ad wait is abandoned and the function opens after
            // a short 500 ms animation.
            withTimeout(30000L) {
                val loadedAd = loadJob?.await()
                if (RecallStatus.isRecallShowing()) {
                    return@withTimeout
                }
                // Focus returning after the full-screen ad closes lands here and opens the target
                // function right away.
                if (adDisplayed) {
                    openFunction(this@MMCommSimplifyFunActivity)
                    return@withTimeout
                }
                if (loadedAd != null) {
                    try {
                        if (com.bumptech.glide.d.A(this@MMCommSimplifyFunActivity)) {
                            val handle = loadedAd.ads as com.zenralix.midevex.loader.d
                            (handle.a() as AdBase?)?.setCallback(DefaultAdCallback())
                            (handle.a() as AdBase?)?.let {
                                it.putExtra(loadedAd.adSceneName, "page_name")
                            }
                            // adDisplayed is set before show() so that a second focus pass or a
                            // late banner result sees the ad as already taken.
                            adDisplayed = true
                            (handle.a() as AdBase?)?.show(this@MMCommSimplifyFunActivity)
                        }
                    } catch (e: Exception) {
                    }
                    // adDisplayed is set even when display threw or the activity check failed, so
                    // the next focus gain goes straight to openFunction instead of retrying the
                    // ad.
                    adDisplayed = true
                    return@withTimeout
                }
                // While the banner is still loading, wait until six seconds after onCreate plus
                // 200 ms, giving its own six-second delay time to finish.
                if ((adState.value as MutableAdLoadState).isLoading.value) {
                    val remaining = 6000L - abs(System.currentTimeMillis() - startTime)
                    delay(remaining.coerceAtLeast(0L) + 200)
                }
                var duration = 0L
                if ((adState.value as MutableAdLoadState).isLoaded()) {
                    // Let a loaded banner stay on screen for up to ten seconds in total.
                    duration = 10000L - abs(System.currentTimeMillis() - startTime)
                }
                // Without a loaded banner, duration stays 0 and the 500 ms floor is used.
                animateProgress(duration.coerceAtLeast(500L)) {
                    openFunction(this@MMCommSimplifyFunActivity)
                }
            }
        } catch (e: TimeoutCancellationException) {
            animateProgress(500L) {
                openFunction(this@MMCommSimplifyFunActivity)
            }
        }
    }
}
