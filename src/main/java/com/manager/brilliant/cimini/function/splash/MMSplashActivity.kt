package com.manager.brilliant.cimini.function.splash

import adapi.AdBase
import adapi.AdCallback
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.SplashBinding
import app.util.AppHelper
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.simplify.AdLoadCallback
import com.manager.brilliant.cimini.function.simplify.ConsentFormCallback
import consent.ConsentManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import u5.PrefFactory

/**
 * The launcher. Shows the app with a loading progress and the privacy-policy link, gathers UMP
 * consent, shows the splash_standalone app-open ad, then opens the new-user guide (has_noob in the
 * splash prefs) or home. A hot splash (intent_key_hot_splash) finishes instead, uncovering the
 * screen it came back to.
 */
class MMSplashActivity : SplashBase() {
    val binding by lazy { SplashBinding.inflate(layoutInflater) }

    // 0 to 80 percent while consent and the ad load; the last stretch runs once they are done.
    private val animator by lazy { ValueAnimator.ofInt(0, 80) }
    private var opened = false

    // ConsentFormCallback reads it when the consent request ends.
    lateinit var consentManager: ConsentManager

    companion object {
        private val GUIDE = com.manager.brilliant.cimini.function.splash.guide.MMNoobGuideActivity::class.java.name
        private val MAIN: String = com.manager.brilliant.cimini.function.main.MMMainActivity::class.java.name
        private val WEB = com.manager.brilliant.cimini.function.web.MMCommonWebActivity::class.java.name
        private const val SPLASH_AD = "splash_standalone"
        // The splash_standalone page waits up to 20 s for its ad (see the ads configuration).
        private const val AD_WAIT = 20_000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        setContentView(binding.root)
        consentManager = ConsentManager.getInstance(this)

        binding.policyText.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { openPrivacyPolicy() }
        }

        animator.duration = 9000L
        animator.addUpdateListener(SplashAnimatorListener(this, 0))
        animator.start()

        lifecycleScope.launch { runSplash() }
    }

    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = "$progress%"
    }

    private suspend fun runSplash() {
        // Consent is asked for only while ads may not be requested yet; the callback resumes with
        // the answer after the form (if any) has closed.
        if (!consentManager.canRequestAds()) {
            suspendCancellableCoroutine<Boolean> { cont ->
                consentManager.requestConsentInfo(this, ConsentFormCallback(cont, this, 1))
            }
        }
        // No consent, a switched-off scene, no page for it, a failed load or the wait running out
        // all leave the splash without an ad.
        val ad: AdResult? = if (consentManager.canRequestAds() && AppHelper.isAdEnabled(this, SPLASH_AD)) {
            withTimeoutOrNull(AD_WAIT) {
                suspendCancellableCoroutine { cont ->
                    val loader = AdsLoaderControl.instance.getPreloader(SPLASH_AD)
                    if (loader != null) {
                        (loader as com.zenralix.midevex.loader.b).d(AdLoadCallback(1, cont, SPLASH_AD))
                    } else {
                        cont.resume(null)
                    }
                }
            }
        } else {
            null
        }
        finishProgress {
            val splashAd = (ad?.ads as com.zenralix.midevex.loader.d?)?.a() as AdBase?
            if (splashAd != null && com.bumptech.glide.d.A(this)) {
                // The next page opens when the ad is closed.
                splashAd.setCallback(object : AdCallback {
                    override fun onAdDismiss(ad: AdBase?) {
                        openNext()
                    }
                })
                splashAd.putExtra(SPLASH_AD, "page_name")
                splashAd.show(this)
            } else {
                openNext()
            }
        }
    }

    private fun finishProgress(onEnd: () -> Unit) {
        animator.cancel()
        val last = ValueAnimator.ofInt(binding.progressBar.progress, 100)
        last.duration = 300L
        last.addUpdateListener(SplashAnimatorListener(this, 1))
        last.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onEnd()
            }
        })
        last.start()
    }

    private fun openNext() {
        if (opened || isFinishing) {
            return
        }
        opened = true
        // A hot splash only covers the screen the user came back to.
        if (intent.getBooleanExtra("intent_key_hot_splash", false)) {
            finish()
            return
        }
        val splash = PrefFactory.get(this).getStore("splash")
        val target = if (splash.getBoolean("has_noob", true)) GUIDE else MAIN
        startActivity(Intent().setClassName(this, target))
        finish()
    }

    private fun openPrivacyPolicy() {
        val intent = Intent().setClassName(this, WEB)
        intent.putExtra("extra_url", getString(R.string.r5))
        intent.putExtra("extra_title", binding.policyText.text.toString())
        intent.setFlags(335544320)
        startActivity(intent)
    }

    override fun onDestroy() {
        animator.cancel()
        super.onDestroy()
    }

    /**
     * Back is ignored while the splash runs.
     */
    override fun onBackPressed() {}
}
